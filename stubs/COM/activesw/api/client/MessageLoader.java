package COM.activesw.api.client;

import java.util.Locale;
import java.util.ResourceBundle;

/** Stand-in for the Broker client library's message loader: it loads a bundle from the class path. */
public class MessageLoader {

    /** Loads the named bundle for the locale; the jar name and home variable are not needed here. */
    public static ResourceBundle getResourceBundle(String baseName, String jarName, Locale locale,
            String homeVariable) {
        return ResourceBundle.getBundle(baseName, locale);
    }
}
