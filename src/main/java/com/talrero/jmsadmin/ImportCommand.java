/*
 * Runs commands read from a file by having state open it with a chosen encoding, run its read-eval
 * loop over it, and then close it. The encoding comes from an explicit value first, then the
 * default encoding if requested, and otherwise the session's own encoding. File and encoding
 * errors are rethrown as include errors.
 */
package com.talrero.jmsadmin;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;

public class ImportCommand extends Command {
	//************************************************************************
	// Fields
	//************************************************************************
	
	private String _filename;
	private Value _encoding;
	private boolean _useDefault;
	
	//************************************************************************
	// Constructors
	//************************************************************************
	
	public ImportCommand(String filename, Value encoding, boolean useDefault) {
		// The name is trimmed once here, so both the open call and the error messages use the
		// trimmed form.
		_filename = filename.trim(); // remove leading/trailing whitespace
		_encoding = encoding;
		_useDefault = useDefault;
	}
	
	//************************************************************************
	// Commands
	//************************************************************************
	
	public void execute(State state) throws CommandException {
		String encoding = null;
		
		try {
			// Precedence: an explicit encoding value wins over useDefault, and useDefault wins
			// over the session encoding.
			if (_encoding != null) {
				encoding = _encoding.asString(state);
			}
			else if (_useDefault) {
				encoding = Utils.getDefaultEncoding();
			}	
			else {			
				encoding = state.getEncoding();
			}

			// The file must be opened before readEvalLoop runs; closeInputFile is called once the
			// loop returns.
			state.openInputFile(_filename, encoding);
			state.readEvalLoop();
			state.closeInputFile();			
		}
		catch (FileNotFoundException e) {
			throw new CommandException(
				JmsAdminException.MAJOR_INCLUDE_EX, 
				JmsAdminException.MINOR_FILE_NOT_FOUND, 
				new String[] { 
					_filename, 
					e.getLocalizedMessage() });
		} 
		catch (UnsupportedEncodingException e) {
			throw new CommandException(
				JmsAdminException.MAJOR_INCLUDE_EX, 
				JmsAdminException.MINOR_UNKNOWN_ENCODING, 
				new String[] { 
					_filename, encoding != null ? encoding : state.getEncoding() });

		}
	}
	
}
