/*
 * Turns administration command text into a list of Command objects with a recursive-descent parser
 * that looks one token ahead. parse() resets the character stream and token manager on the given
 * string. JmsAdminCommand() then reads an optional run of statements separated by kind 80 up to
 * end of input, and Command() picks each statement's form from the kind of the next token held in
 * jj_nt. Rule methods consume keyword tokens through jj_consume_token, turn quoted or bare names
 * into strings, and gather key/value options into OrderedMap objects keyed by the integer property
 * constants of Command. Whenever an optional or alternative branch is not taken, it stamps the
 * current token generation into jj_la1, so that on a mismatch generateParseException can merge the
 * static jj_la1_0 to jj_la1_5 bit tables into the set of kinds that would have been accepted,
 * which parse() converts into SyntaxErrorException or LexicalErrorException.
 */
package com.talrero.jmsadmin.grammar;

import com.talrero.jmsadmin.BindCfCommand;
import com.talrero.jmsadmin.BindClusterCfCommand;
import com.talrero.jmsadmin.BindClusterQcfCommand;
import com.talrero.jmsadmin.BindClusterTcfCommand;
import com.talrero.jmsadmin.BindCompositeCfCommand;
import com.talrero.jmsadmin.BindCompositeQcfCommand;
import com.talrero.jmsadmin.BindCompositeTcfCommand;
import com.talrero.jmsadmin.BindObjectCommand;
import com.talrero.jmsadmin.BindQcfCommand;
import com.talrero.jmsadmin.BindQueueCommand;
import com.talrero.jmsadmin.BindTcfCommand;
import com.talrero.jmsadmin.BindTopicCommand;
import com.talrero.jmsadmin.BooleanValue;
import com.talrero.jmsadmin.ChangeContextCommand;
import com.talrero.jmsadmin.Command;
import com.talrero.jmsadmin.ConnectCommand;
import com.talrero.jmsadmin.CopyCommand;
import com.talrero.jmsadmin.CreateBrokerCommand;
import com.talrero.jmsadmin.CreateContextCommand;
import com.talrero.jmsadmin.CreateDurableSubscriberCommand;
import com.talrero.jmsadmin.CreateGroupCommand;
import com.talrero.jmsadmin.CreateQueueCommand;
import com.talrero.jmsadmin.CreateTopicCommand;
import com.talrero.jmsadmin.DeleteBrokerCommand;
import com.talrero.jmsadmin.DeleteContextCommand;
import com.talrero.jmsadmin.DeleteDurableSubscriberCommand;
import com.talrero.jmsadmin.DeleteGroupCommand;
import com.talrero.jmsadmin.DeleteQueueCommand;
import com.talrero.jmsadmin.DeleteTopicCommand;
import com.talrero.jmsadmin.DenyCommand;
import com.talrero.jmsadmin.DisconnectCommand;
import com.talrero.jmsadmin.DisplayBrokersCommand;
import com.talrero.jmsadmin.DisplayDurableSubscriberCommand;
import com.talrero.jmsadmin.DisplayDurableSubscribersCommand;
import com.talrero.jmsadmin.DisplayGroupCommand;
import com.talrero.jmsadmin.DisplayGroupsCommand;
import com.talrero.jmsadmin.DisplayQueueCommand;
import com.talrero.jmsadmin.DisplayQueuesCommand;
import com.talrero.jmsadmin.DisplaySubscriberCommand;
import com.talrero.jmsadmin.DisplaySubscribersCommand;
import com.talrero.jmsadmin.DisplayTopicCommand;
import com.talrero.jmsadmin.DisplayTopicsCommand;
import com.talrero.jmsadmin.EndCommand;
import com.talrero.jmsadmin.ExportCommand;
import com.talrero.jmsadmin.HelpCommand;
import com.talrero.jmsadmin.ImportCommand;
import com.talrero.jmsadmin.InitializeBrokerCommand;
import com.talrero.jmsadmin.ListContextCommand;
import com.talrero.jmsadmin.MoveCommand;
import com.talrero.jmsadmin.OrderedMap;
import com.talrero.jmsadmin.PermissionCommand;
import com.talrero.jmsadmin.PermitCommand;
import com.talrero.jmsadmin.SetCommand;
import com.talrero.jmsadmin.SetDefaultBrokerCommand;
import com.talrero.jmsadmin.SetEncodingCommand;
import com.talrero.jmsadmin.SetRecoverModeCommand;
import com.talrero.jmsadmin.ShowCommand;
import com.talrero.jmsadmin.StringValue;
import com.talrero.jmsadmin.UnbindCommand;
import com.talrero.jmsadmin.Value;
import com.talrero.jmsadmin.Variable;
import com.talrero.jmsadmin.parser.IJmsAdminParser;
import com.talrero.jmsadmin.parser.LexicalErrorException;
import com.talrero.jmsadmin.parser.SyntaxErrorException;

import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps all parser state in plain instance fields that every rule method reads and updates: the
 * token chain, the one-token lookahead and the choice-point log. One instance can therefore run
 * only one parse at a time, and each call to parse() starts over by reinitialising those fields.
 * Token kind numbers come from JmsAdminParserConstants. Kind 0 marks end of input and kind 80 ends
 * a statement, which is how RestOfLine() and JmsAdminCommand() treat them.
 */
public class JmsAdminParser implements IJmsAdminParser, JmsAdminParserConstants {

  /**
   * Source of tokens. Every advance that runs past the cached chain asks it for the next token,
   * and a TokenMgrError it raises passes up through the rule methods to parse().
   */
  public JmsAdminParserTokenManager token_source;
  /**
   * Character stream under token_source. The Reader and InputStream ReInit methods reuse this
   * object rather than replace it, so parse() needs an instance that was built from a Reader or an
   * InputStream.
   */
  JavaCharStream jj_input_stream;
  /**
   * Last token consumed. Its next link always leads to jj_nt, which is how getToken walks ahead
   * and how parse() finds the offending token as currentToken.next.
   */
  public Token token;
  /**
   * One-token lookahead. Every switch that chooses a branch reads jj_nt.kind without consuming it,
   * and jj_consume_token moves past it only when the expected kind matches.
   */
  public Token jj_nt;
  /**
   * Count of tokens consumed since the last (re)initialisation. It stamps choice points in jj_la1,
   * so a slot equal to the current count means that choice point was tried and skipped at the
   * current input position.
   */
  private int jj_gen;
  /**
   * One slot per choice point, 168 in all, indexed like the static jj_la1_0..jj_la1_5 tables. A
   * slot holds the jj_gen value at which its branch was last skipped, or -1 after initialisation,
   * which never equals a count of consumed tokens.
   */
  final private int[] jj_la1 = new int[168];
  /**
   * Scratch list of expected-token sequences, cleared and refilled on each generateParseException
   * call.
   */
  private List<int[]> jj_expentries = new ArrayList<int[]>();
  private int[] jj_expentry;
  /**
   * Kind that the most recent failed jj_consume_token call wanted, or -1 when there is none.
   * generateParseException adds it to the expected set once and then resets it. The forced
   * failures jj_consume_token(-1) also leave -1 here, so those errors report only the choice-point
   * kinds.
   */
  private int jj_kind = -1;

  /**
   * Parses the specified input into a list of commands.
   *
   * @param strIn a string containing a list of commands.
   * @return A list containing one or more Command objects.
   */
  public ArrayList parse(String strIn)
    throws SyntaxErrorException, LexicalErrorException
  {
    try
    {
      // Reinitialising resets jj_gen, jj_la1 and the token chain and reads the first token, so one
      // parser instance can parse successive strings. A lexical error in that first token already
      // falls inside this try.
      ReInit(new StringReader(strIn));
      // Returns null, not an empty list, when the input holds no command at all, such as an empty
      // string, because JmsAdminCommand only builds a list when the first token can start one.
      return JmsAdminCommand();
    }
    catch(TokenMgrError tme)
    {
      // Lexer failures come out of token fetches as TokenMgrError, and only the message is carried
      // into LexicalErrorException.
      throw new LexicalErrorException(tme.getMessage());
    }
    catch(ParseException pe)
    {
      // It contains the list of expected "next" sequences.
      Token tok = pe.currentToken.next;

      // currentToken is the last token consumed successfully, because generateParseException
      // builds the exception from it, so its next is the token that did not fit. That token's
      // image and its begin and end line and column locate the error. The expected kinds and the
      // tokenImage table are passed on so the message can list the alternatives.
      throw new SyntaxErrorException(
          tok.image, pe.expectedTokenSequences, pe.tokenImage,
          tok.beginLine, tok.beginColumn, tok.endLine, tok.endColumn);
    }
  }

    /**
     * Extracts the string value in the single quoted string.
     * Single quotes are escaped by doubling in single quoted strings.
     * So, we have to extract, and replace '' with '.
     * @param singleQuotedString the raw token image string
     * @return the extracted value
     */
    private String extractSingleQuotedString(String singleQuotedString)
    {
        // The output can only be shorter than the image, since the two enclosing quotes are
        // dropped and doubled quotes are halved, so the image length is enough capacity for the
        // buffer.
        StringBuffer sb = new StringBuffer(singleQuotedString.length());

        // start after initial single quote
        for (int i = 1; i < singleQuotedString.length() - 1; i++)
        {
            // The loop index runs over positions 1 to length-2, which skips the opening and
            // closing quote. For an empty literal of length 2 the loop does not run and the result
            // is the empty string.
            char ch1 = singleQuotedString.charAt(i);

            if (ch1 == '\'')
            {
                // Reading i + 1 stays in range because i is at most length-2, so at worst it reads
                // the closing quote, which then counts as the second half of a pair. Example: an
                // image made of four single quotes has a pair at positions 1 and 2, so one quote
                // is appended, i becomes 3, the loop ends, and the result is a single quote.
                char ch2 = singleQuotedString.charAt(i + 1);

                if (ch2 == '\'')
                {
                    sb.append("'");
                    // Skips the second quote of the pair. A quote that is not followed by another
                    // adds nothing. Example: the image 'it''s' has length 7, and positions 1 to 5
                    // give i, t, then one quote from the pair at 3 and 4, then s, so the result is
                    // it's.
                    i++;
                }
            }
            else
            {
                sb.append(ch1);
            }
        }

        return sb.toString();
    }

    /**
     * Extracts the string value in the double quoted string.
     * Double quotes are escaped by doubling in double quoted strings.
     * So, we have to extract, and replace "" with ".
     * @param strDoubleQuoted the raw token image string
     * @return the extracted value
     */
    private String extractDoubleQuotedString(String strDoubleQuoted)
    {
        // Same scheme as extractSingleQuotedString, using the double-quote character. Positions 1
        // to length-2 are scanned, each doubled double quote yields one, and a lone one yields
        // nothing. Example: an image of quote, a, quote, quote, b, quote (length 6) returns a,
        // quote, b.
        StringBuffer sb = new StringBuffer(strDoubleQuoted.length());

        // start after initial double quote
        for (int i = 1; i < strDoubleQuoted.length() - 1; i++)
        {
            char ch1 = strDoubleQuoted.charAt(i);

            if (ch1 == '"')
            {
                char ch2 = strDoubleQuoted.charAt(i + 1);

                if (ch2 == '"')
                {
                    sb.append("\"");
                    i++;
                }
            }
            else
            {
                sb.append(ch1);
            }
        }

        return sb.toString();
    }

  /**
   * Start rule. Reads at most one command list and then requires end of input (kind 0), so a token
   * left after the last statement that cannot continue the list raises a ParseException here.
   * Returns null when the first token cannot begin a list, which includes empty input.
   */
  final public ArrayList JmsAdminCommand() throws ParseException {
    ArrayList commands = null;
    // The case labels are the kinds that can start Commands: every command keyword that Command()
    // accepts, plus the statement end 80, because a list may open with a separator.
    switch (jj_nt.kind) {
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 39:
    case 40:
    case 41:
    case 42:
    case 43:
    case 44:
    case 45:
    case 47:
    case 48:
    case 49:
    case 50:
    case 51:
    case 52:
    case 80:
      commands = Commands();
      break;
    default:
      // Stamping jj_gen here means that if the end-of-input check below fails, the error lists
      // this choice point's alternatives as well as kind 0. Example: at the start of input jj_gen
      // is 0, so jj_la1[0] becomes 0. If the first token is neither a command keyword nor end of
      // input, jj_consume_token(0) fails with jj_gen still 0, and both sets are reported.
      jj_la1[0] = jj_gen;
      ;
    }
    jj_consume_token(0);
    return commands;
  }

  /**
   * Reads a statement list: an optional leading separator, one mandatory command, then any number
   * of separators, each optionally followed by another command. Doubled and trailing separators
   * are accepted and add nothing to the list. A lone separator fails because the first command is
   * required.
   */
  final public ArrayList Commands() throws ParseException {
    ArrayList list = new ArrayList();
    switch (jj_nt.kind) {
    case 80:
      jj_consume_token(80);
      break;
    default:
      jj_la1[1] = jj_gen;
      ;
    }
    // The first command is the only mandatory part of the list.
    Cxx(list);
    label_1:
    while (true) {
      switch (jj_nt.kind) {
      case 80:
        ;
        break;
      default:
        jj_la1[2] = jj_gen;
        break label_1;
      }
      // Each pass consumes one separator before looking for a command. The loop ends only when the
      // token after a command or separator is not another separator.
      jj_consume_token(80);
      // Same case list as in JmsAdminCommand without 80. A command after a separator is optional,
      // which lets the text end with a separator.
      switch (jj_nt.kind) {
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
      case 44:
      case 45:
      case 47:
      case 48:
      case 49:
      case 50:
      case 51:
      case 52:
        Cxx(list);
        break;
      default:
        jj_la1[3] = jj_gen;
        ;
      }
    }
    // Commands are appended in source order, so list index matches statement order. The list
    // returned always holds at least one command.
    return list;
  }

  final public void Cxx(ArrayList list) throws ParseException {
    // Adds each parsed command to the caller's list as soon as it is built. If Command() throws,
    // the exception propagates through parse(), and the partly filled list is never returned.
    list.add(Command());
  }

  /**
   * Dispatches on the first keyword of a statement and builds the matching Command. Most keywords
   * come in two token kinds that lead to the same branch. The locals are shared scratch slots that
   * each branch fills before calling a constructor, and any slot a branch does not reach stays
   * null, so constructors receive null for omitted optional parts.
   */
  final public Command Command() throws ParseException {
    String contextName = null;
    String subcontext = null;
    OrderedMap propMap = null;
    ArrayList idList = null;
    Token tk = null;
    Token tk_var = null;
    Token tk_option = null;
    Token tk_exportMode1 = null;
    Token tk_exportMode2 = null;
    Token tk_default = null;
    Token tk_useService = null;
    Token tk_strict = null;
    Value value = null;
    Value value2 = null;
    Value brokerValue = null;
    Value nameValue = null;
    Command retval = null;
    // Kinds 23 and 30 both produce a ListContextCommand: an optional context keyword, then an
    // optional name. With no name the command gets null.
    switch (jj_nt.kind) {
    case 23:
    case 30:
      switch (jj_nt.kind) {
      case 23:
        jj_consume_token(23);
        break;
      case 30:
        jj_consume_token(30);
        break;
      default:
        jj_la1[26] = jj_gen;
        // jj_consume_token(-1) can never match, because no token has kind -1. It therefore raises
        // the ParseException built from the choice points stamped at this generation, including
        // the jj_la1 slot set just before it.
        jj_consume_token(-1);
        throw new ParseException();
      }
      switch (jj_nt.kind) {
      case 56:
      case 63:
        Context();
        break;
      default:
        jj_la1[27] = jj_gen;
        ;
      }
      switch (jj_nt.kind) {
      case 174:
      case 175:
      case 176:
        contextName = Name();
        break;
      default:
        jj_la1[28] = jj_gen;
        ;
      }
      retval = new ListContextCommand(contextName);
      break;
    case 24:
    case 31:
      switch (jj_nt.kind) {
      case 24:
        jj_consume_token(24);
        break;
      case 31:
        jj_consume_token(31);
        break;
      default:
        jj_la1[84] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      // Copy and move take a source that is either a kind-81 token or a name, then kind 92, then a
      // destination name. The kind-81 token's raw image becomes the source without any quote
      // processing.
      switch (jj_nt.kind) {
      case 81:
        tk = jj_consume_token(81);
        break;
      case 174:
      case 175:
      case 176:
        contextName = Name();
        break;
      default:
        jj_la1[85] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      jj_consume_token(92);
      subcontext = Name();
      // The switch above set only one of tk and contextName, so this takes whichever form the
      // source had.
      if (tk != null)
        contextName = tk.image;
      retval = new CopyCommand(contextName, subcontext);
      break;
    case 25:
    case 47:
      // Change() accepts either kind of the change keyword (25 or 47). Unlike list, the name after
      // the optional context keyword is required here.
      Change();
      switch (jj_nt.kind) {
      case 56:
      case 63:
        Context();
        break;
      default:
        jj_la1[35] = jj_gen;
        ;
      }
      contextName = Name();
      retval = new ChangeContextCommand(contextName);
      break;
    case 26:
    case 33:
      switch (jj_nt.kind) {
      case 26:
        jj_consume_token(26);
        break;
      case 33:
        jj_consume_token(33);
        break;
      default:
        jj_la1[86] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      switch (jj_nt.kind) {
      case 81:
        tk = jj_consume_token(81);
        break;
      case 174:
      case 175:
      case 176:
        contextName = Name();
        break;
      default:
        jj_la1[87] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      jj_consume_token(92);
      subcontext = Name();
      if (tk != null)
        contextName = tk.image;
      retval = new MoveCommand(contextName, subcontext);
      break;
    case 27:
    case 34:
      switch (jj_nt.kind) {
      case 27:
        jj_consume_token(27);
        break;
      case 34:
        jj_consume_token(34);
        break;
      default:
        jj_la1[4] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      // End takes no arguments. Anything after it other than a separator or end of input fails in
      // Commands or JmsAdminCommand.
      retval = new EndCommand();
      break;
    case 28:
      jj_consume_token(28);
      // The set keyword (kind 28) branches on the next token: 111 sets the default broker, 120 the
      // encoding and 140 the recover mode. Any other token falls to the variable-assignment form
      // in the default branch.
      switch (jj_nt.kind) {
      case 111:
        jj_consume_token(111);
        nameValue = StringPropertyValue();
        // A second value is optional and may be preceded by kind 93. The case list holds 93 and
        // every value kind from 174 to 177 because any of them can start this part.
        switch (jj_nt.kind) {
        case 93:
        case 174:
        case 175:
        case 176:
        case 177:
          switch (jj_nt.kind) {
          case 93:
            jj_consume_token(93);
            break;
          default:
            jj_la1[10] = jj_gen;
            ;
          }
          value2 = StringPropertyValue();
          break;
        default:
          jj_la1[11] = jj_gen;
          ;
        }
        switch (jj_nt.kind) {
        case 84:
          jj_consume_token(84);
          break;
        default:
          jj_la1[12] = jj_gen;
          ;
        }
        // This form must end with kind 115, after the optional kind 84, whatever values were
        // given.
        jj_consume_token(115);
        retval = new SetDefaultBrokerCommand(nameValue, value2);
        break;
      case 120:
        jj_consume_token(120);
        // Without the kind-79 part, value and tk_default stay null, so SetEncodingCommand receives
        // (null, false). With 79, the next token is either kind 115, giving (null, true), or a
        // value, giving (value, false).
        switch (jj_nt.kind) {
        case 79:
          jj_consume_token(79);
          switch (jj_nt.kind) {
          case 115:
            tk_default = jj_consume_token(115);
            break;
          case 174:
          case 175:
          case 176:
          case 177:
            value = StringPropertyValue();
            break;
          default:
            jj_la1[13] = jj_gen;
            jj_consume_token(-1);
            throw new ParseException();
          }
          break;
        default:
          jj_la1[14] = jj_gen;
          ;
        }
        retval = new SetEncodingCommand(value, tk_default != null);
        break;
      case 140:
        jj_consume_token(140);
        switch (jj_nt.kind) {
        case 79:
          jj_consume_token(79);
          switch (jj_nt.kind) {
          case 113:
            tk_useService = jj_consume_token(113);
            break;
          case 134:
            tk_strict = jj_consume_token(134);
            break;
          default:
            jj_la1[15] = jj_gen;
            jj_consume_token(-1);
            throw new ParseException();
          }
          break;
        default:
          jj_la1[16] = jj_gen;
          ;
        }
        // Three outcomes: no option gives the no-argument constructor, kind 113 gives true and
        // kind 134 gives false.
        if (tk_useService == null && tk_strict == null)
          retval = new SetRecoverModeCommand();
        else
          retval = new SetRecoverModeCommand(tk_useService != null);
        break;
      default:
        // The default branch stamps jj_la1[19] before trying the variable form. If a token that
        // fits none of the forms follows, the end-of-input error lists 111, 120, 140 and the
        // variable kind as alternatives.
        jj_la1[19] = jj_gen;
        // A bare set with no variable token still succeeds and yields SetCommand(null, null),
        // because value is only assigned after a variable token and kind 79.
        switch (jj_nt.kind) {
        case 177:
          tk_var = jj_consume_token(177);
          switch (jj_nt.kind) {
          case 79:
            jj_consume_token(79);
            value = StringPropertyValue();
            break;
          default:
            jj_la1[17] = jj_gen;
            ;
          }
          break;
        default:
          jj_la1[18] = jj_gen;
          ;
        }
        if (tk_var != null)
          retval = new SetCommand(tk_var.image, value);
        else
          retval = new SetCommand(null, value);
        break;
      }
      break;
    case 29:
      // HelpCommand() consumes the help keyword itself, so it is left in place here.
      retval = HelpCommand();
      break;
    case 32:
      jj_consume_token(32);
      contextName = Name();
      retval = new ShowCommand(contextName);
      break;
    case 35:
      jj_consume_token(35);
      // After the bind keyword (kind 35) comes an object-type keyword. Each factory and
      // destination branch reads a name, then optionally kind 38 and a run of properties. Every
      // such branch passes false as the last constructor argument, while the kind-43 branch below
      // builds the same commands with true.
      switch (jj_nt.kind) {
      case 53:
      case 64:
        Cf();
        contextName = Name();
        switch (jj_nt.kind) {
        case 38:
          jj_consume_token(38);
          // The loop condition lists exactly the kinds that CfProperty's switch accepts, so every
          // token that passes this check is consumed there. The other property loops pair with
          // their own *Property methods in the same way. Adding a property means updating the
          // loop's case list, the method's switch and the matching entries in the jj_la1 bit
          // tables together.
          label_2:
          while (true) {
            switch (jj_nt.kind) {
            case 57:
            case 87:
            case 88:
            case 89:
            case 103:
            case 126:
            case 135:
            case 136:
            case 138:
            case 139:
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 149:
            case 150:
              ;
              break;
            default:
              jj_la1[41] = jj_gen;
              break label_2;
            }
            // propMap starts null and the property method creates the map on first use. A
            // statement with kind 38 but no properties, or with no 38 at all, therefore passes
            // null to the constructor.
            propMap = CfProperty(propMap);
          }
          break;
        default:
          jj_la1[42] = jj_gen;
          ;
        }
        retval = new BindCfCommand(contextName, propMap, false);
        break;
      case 54:
      case 65:
        Tcf();
        contextName = Name();
        switch (jj_nt.kind) {
        case 38:
          jj_consume_token(38);
          label_3:
          while (true) {
            switch (jj_nt.kind) {
            case 57:
            case 87:
            case 88:
            case 89:
            case 91:
            case 95:
            case 97:
            case 103:
            case 106:
            case 107:
            case 109:
            case 126:
            case 135:
            case 136:
            case 137:
            case 138:
            case 139:
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 148:
            case 149:
            case 150:
            case 153:
            case 154:
            case 155:
            case 156:
            case 157:
            case 158:
            case 159:
              ;
              break;
            default:
              jj_la1[43] = jj_gen;
              break label_3;
            }
            propMap = TcfProperty(propMap);
          }
          break;
        default:
          jj_la1[44] = jj_gen;
          ;
        }
        retval = new BindTcfCommand(contextName, propMap, false);
        break;
      case 55:
      case 66:
        Qcf();
        contextName = Name();
        switch (jj_nt.kind) {
        case 38:
          jj_consume_token(38);
          label_4:
          while (true) {
            switch (jj_nt.kind) {
            case 57:
            case 87:
            case 88:
            case 89:
            case 91:
            case 95:
            case 103:
            case 107:
            case 109:
            case 126:
            case 135:
            case 136:
            case 137:
            case 138:
            case 139:
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 148:
            case 149:
            case 150:
            case 153:
            case 154:
            case 155:
            case 156:
            case 157:
              ;
              break;
            default:
              jj_la1[45] = jj_gen;
              break label_4;
            }
            propMap = QcfProperty(propMap);
          }
          break;
        default:
          jj_la1[46] = jj_gen;
          ;
        }
        retval = new BindQcfCommand(contextName, propMap, false);
        break;
      // Topics and queues use a single keyword kind (59 or 61) rather than a two-spelling helper.
      // Their option loops use TopicProperty and QueueProperty, which hold destination settings
      // rather than connection settings.
      case 59:
        jj_consume_token(59);
        contextName = Name();
        switch (jj_nt.kind) {
        case 38:
          jj_consume_token(38);
          label_5:
          while (true) {
            switch (jj_nt.kind) {
            case 85:
            case 91:
            case 95:
            case 128:
            case 133:
            case 137:
            case 155:
            case 160:
            case 161:
            case 162:
              ;
              break;
            default:
              jj_la1[59] = jj_gen;
              break label_5;
            }
            propMap = TopicProperty(propMap);
          }
          break;
        default:
          jj_la1[60] = jj_gen;
          ;
        }
        retval = new BindTopicCommand(contextName, propMap, false);
        break;
      case 61:
        jj_consume_token(61);
        contextName = Name();
        switch (jj_nt.kind) {
        case 38:
          jj_consume_token(38);
          label_6:
          while (true) {
            switch (jj_nt.kind) {
            case 86:
            case 91:
            case 95:
            case 129:
            case 137:
            case 155:
            case 162:
              ;
              break;
            default:
              jj_la1[61] = jj_gen;
              break label_6;
            }
            propMap = QueueProperty(propMap);
          }
          break;
        default:
          jj_la1[62] = jj_gen;
          ;
        }
        retval = new BindQueueCommand(contextName, propMap, false);
        break;
      // The cluster (Cl_) and composite (Cm_) factory variants follow the same shape with
      // different property sets. The cluster sets add cluster keys such as brokers and policy and
      // drop broker host and name. The composite sets keep the policy-related keys, add
      // ClusterConnFactories, and drop the client group and SSL settings.
      case 67:
      case 70:
        Cl_Cf();
        contextName = Name();
        switch (jj_nt.kind) {
        case 38:
          jj_consume_token(38);
          label_7:
          while (true) {
            switch (jj_nt.kind) {
            case 57:
            case 89:
            case 103:
            case 126:
            case 138:
            case 139:
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 149:
            case 150:
            case 165:
            case 166:
            case 167:
            case 168:
            case 169:
            case 170:
            case 171:
            case 173:
              ;
              break;
            default:
              jj_la1[47] = jj_gen;
              break label_7;
            }
            propMap = Cl_CfProperty(propMap);
          }
          break;
        default:
          jj_la1[48] = jj_gen;
          ;
        }
        retval = new BindClusterCfCommand(contextName, propMap, false);
        break;
      case 68:
      case 71:
        Cl_Tcf();
        contextName = Name();
        switch (jj_nt.kind) {
        case 38:
          jj_consume_token(38);
          label_8:
          while (true) {
            switch (jj_nt.kind) {
            case 57:
            case 89:
            case 91:
            case 95:
            case 97:
            case 103:
            case 106:
            case 107:
            case 109:
            case 126:
            case 137:
            case 138:
            case 139:
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 148:
            case 149:
            case 150:
            case 153:
            case 154:
            case 155:
            case 156:
            case 157:
            case 158:
            case 159:
            case 165:
            case 166:
            case 167:
            case 168:
            case 169:
            case 170:
            case 171:
            case 173:
              ;
              break;
            default:
              jj_la1[49] = jj_gen;
              break label_8;
            }
            propMap = Cl_TcfProperty(propMap);
          }
          break;
        default:
          jj_la1[50] = jj_gen;
          ;
        }
        retval = new BindClusterTcfCommand(contextName, propMap, false);
        break;
      case 69:
      case 72:
        Cl_Qcf();
        contextName = Name();
        switch (jj_nt.kind) {
        case 38:
          jj_consume_token(38);
          label_9:
          while (true) {
            switch (jj_nt.kind) {
            case 57:
            case 89:
            case 91:
            case 95:
            case 103:
            case 107:
            case 109:
            case 126:
            case 137:
            case 138:
            case 139:
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 148:
            case 149:
            case 150:
            case 153:
            case 154:
            case 155:
            case 156:
            case 157:
            case 165:
            case 166:
            case 167:
            case 168:
            case 169:
            case 170:
            case 171:
            case 173:
              ;
              break;
            default:
              jj_la1[51] = jj_gen;
              break label_9;
            }
            propMap = Cl_QcfProperty(propMap);
          }
          break;
        default:
          jj_la1[52] = jj_gen;
          ;
        }
        retval = new BindClusterQcfCommand(contextName, propMap, false);
        break;
      case 73:
      case 76:
        Cm_Cf();
        contextName = Name();
        switch (jj_nt.kind) {
        case 38:
          jj_consume_token(38);
          label_10:
          while (true) {
            switch (jj_nt.kind) {
            case 103:
            case 149:
            case 150:
            case 167:
            case 170:
            case 171:
            case 172:
            case 173:
              ;
              break;
            default:
              jj_la1[53] = jj_gen;
              break label_10;
            }
            propMap = Cm_CfProperty(propMap);
          }
          break;
        default:
          jj_la1[54] = jj_gen;
          ;
        }
        retval = new BindCompositeCfCommand(contextName, propMap, false);
        break;
      case 74:
      case 77:
        Cm_Tcf();
        contextName = Name();
        switch (jj_nt.kind) {
        case 38:
          jj_consume_token(38);
          label_11:
          while (true) {
            switch (jj_nt.kind) {
            case 91:
            case 95:
            case 97:
            case 103:
            case 106:
            case 107:
            case 109:
            case 137:
            case 148:
            case 149:
            case 150:
            case 153:
            case 154:
            case 155:
            case 156:
            case 157:
            case 158:
            case 159:
            case 167:
            case 170:
            case 171:
            case 172:
            case 173:
              ;
              break;
            default:
              jj_la1[55] = jj_gen;
              break label_11;
            }
            propMap = Cm_TcfProperty(propMap);
          }
          break;
        default:
          jj_la1[56] = jj_gen;
          ;
        }
        retval = new BindCompositeTcfCommand(contextName, propMap, false);
        break;
      case 75:
      case 78:
        Cm_Qcf();
        contextName = Name();
        switch (jj_nt.kind) {
        case 38:
          jj_consume_token(38);
          label_12:
          while (true) {
            switch (jj_nt.kind) {
            case 91:
            case 95:
            case 103:
            case 107:
            case 109:
            case 137:
            case 148:
            case 149:
            case 150:
            case 153:
            case 154:
            case 155:
            case 156:
            case 157:
            case 167:
            case 170:
            case 171:
            case 172:
            case 173:
              ;
              break;
            default:
              jj_la1[57] = jj_gen;
              break label_12;
            }
            propMap = Cm_QcfProperty(propMap);
          }
          break;
        default:
          jj_la1[58] = jj_gen;
          ;
        }
        retval = new BindCompositeQcfCommand(contextName, propMap, false);
        break;
      // Binding a plain object takes a name followed by exactly one value, with no property list.
      case 104:
        jj_consume_token(104);
        contextName = Name();
        nameValue = StringPropertyValue();
        retval = new BindObjectCommand(contextName, nameValue, false);
        break;
      default:
        jj_la1[63] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      break;
    case 36:
      jj_consume_token(36);
      // DenyCommand() reads the tokens that follow deny; only the deny keyword is consumed here.
      retval = DenyCommand();
      break;
    case 37:
    case 50:
      switch (jj_nt.kind) {
      case 37:
        jj_consume_token(37);
        break;
      case 50:
        jj_consume_token(50);
        break;
      default:
        jj_la1[36] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      // After connect come an optional kind 92, an optional broker part and an optional server
      // part, each a keyword from Broker() or Server() followed by one value. The broker part must
      // come first when both are present, and a bare connect yields ConnectCommand(null, null).
      switch (jj_nt.kind) {
      case 92:
        jj_consume_token(92);
        break;
      default:
        jj_la1[37] = jj_gen;
        ;
      }
      switch (jj_nt.kind) {
      case 88:
      case 111:
      case 136:
        Broker();
        brokerValue = StringPropertyValue();
        break;
      default:
        jj_la1[38] = jj_gen;
        ;
      }
      switch (jj_nt.kind) {
      case 87:
      case 112:
      case 135:
        Server();
        value2 = StringPropertyValue();
        break;
      default:
        jj_la1[39] = jj_gen;
        ;
      }
      retval = new ConnectCommand(brokerValue, value2);
      break;
    case 39:
      jj_consume_token(39);
      // Import requires kind 98 after its keyword and then a name. The optional tail is kinds 38,
      // 120 and 79 in fixed order, followed by either kind 115 or a value, like the encoding part
      // of set.
      jj_consume_token(98);
      contextName = Name();
      switch (jj_nt.kind) {
      case 38:
        jj_consume_token(38);
        jj_consume_token(120);
        jj_consume_token(79);
        switch (jj_nt.kind) {
        case 115:
          tk_default = jj_consume_token(115);
          break;
        case 174:
        case 175:
        case 176:
        case 177:
          value = StringPropertyValue();
          break;
        default:
          jj_la1[5] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
        break;
      default:
        jj_la1[6] = jj_gen;
        ;
      }
      // tk_default != null turns the kind-115 choice into a flag. When the tail is absent, the
      // command receives (null, false).
      retval = new ImportCommand(contextName, value, tk_default != null);
      break;
    case 40:
    case 51:
      switch (jj_nt.kind) {
      case 40:
        jj_consume_token(40);
        break;
      case 51:
        jj_consume_token(51);
        break;
      default:
        jj_la1[40] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      retval = new DisconnectCommand();
      break;
    case 41:
      jj_consume_token(41);
      // Export reads either one kind-81 token or a list of names, then kind 92 and the target
      // name, then an optional mode bracketed by kinds 82 and 83.
      switch (jj_nt.kind) {
      case 81:
        tk = jj_consume_token(81);
        break;
      case 174:
      case 175:
      case 176:
        idList = NameList();
        break;
      default:
        jj_la1[7] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      jj_consume_token(92);
      contextName = Name();
      switch (jj_nt.kind) {
      case 82:
        jj_consume_token(82);
        switch (jj_nt.kind) {
        case 110:
          tk_exportMode1 = jj_consume_token(110);
          break;
        case 122:
          tk_exportMode2 = jj_consume_token(122);
          break;
        default:
          jj_la1[8] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
        jj_consume_token(83);
        break;
      default:
        jj_la1[9] = jj_gen;
        ;
      }
      // The kind-81 form is wrapped in a one-element list, so ExportCommand receives a list
      // whichever source form was used.
      if (tk != null) {
        idList = new ArrayList(1);
        idList.add(tk.image);
      }
      // Mode: kind 110 gives APPEND, kind 122 gives OVERWRITE, and no bracket gives NEW.
      int exportMode = tk_exportMode1 != null ? ExportCommand.APPEND : tk_exportMode2 != null ? ExportCommand.OVERWRITE : ExportCommand.NEW;
      retval = new ExportCommand(idList, contextName, exportMode);
      break;
    case 42:
      jj_consume_token(42);
      retval = PermitCommand();
      break;
    case 43:
      jj_consume_token(43);
      // Kind 43 mirrors the bind branch with true as the last constructor argument. One difference
      // in shape: for the plain topic factory, queue factory, topic and queue forms, kind 38 is
      // consumed unconditionally, so those statements need it even with no properties, while the
      // other forms treat it as optional.
      switch (jj_nt.kind) {
      case 53:
      case 64:
        Cf();
        contextName = Name();
        switch (jj_nt.kind) {
        case 38:
          jj_consume_token(38);
          label_13:
          while (true) {
            switch (jj_nt.kind) {
            case 57:
            case 87:
            case 88:
            case 89:
            case 103:
            case 126:
            case 135:
            case 136:
            case 138:
            case 139:
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 149:
            case 150:
              ;
              break;
            default:
              jj_la1[64] = jj_gen;
              break label_13;
            }
            propMap = CfProperty(propMap);
          }
          break;
        default:
          jj_la1[65] = jj_gen;
          ;
        }
        retval = new BindCfCommand(contextName, propMap, true);
        break;
      case 54:
      case 65:
        Tcf();
        contextName = Name();
        // Required here, unlike in the bind branch. A statement that stops after the name fails,
        // and the error reports kind 38 as expected through jj_kind.
        jj_consume_token(38);
        label_14:
        while (true) {
          switch (jj_nt.kind) {
          case 57:
          case 87:
          case 88:
          case 89:
          case 91:
          case 95:
          case 97:
          case 103:
          case 106:
          case 107:
          case 109:
          case 126:
          case 135:
          case 136:
          case 137:
          case 138:
          case 139:
          case 142:
          case 143:
          case 144:
          case 145:
          case 146:
          case 148:
          case 149:
          case 150:
          case 153:
          case 154:
          case 155:
          case 156:
          case 157:
          case 158:
          case 159:
            ;
            break;
          default:
            jj_la1[66] = jj_gen;
            break label_14;
          }
          propMap = TcfProperty(propMap);
        }
        retval = new BindTcfCommand(contextName, propMap, true);
        break;
      case 55:
      case 66:
        Qcf();
        contextName = Name();
        jj_consume_token(38);
        label_15:
        while (true) {
          switch (jj_nt.kind) {
          case 57:
          case 87:
          case 88:
          case 89:
          case 91:
          case 95:
          case 103:
          case 107:
          case 109:
          case 126:
          case 135:
          case 136:
          case 137:
          case 138:
          case 139:
          case 142:
          case 143:
          case 144:
          case 145:
          case 146:
          case 148:
          case 149:
          case 150:
          case 153:
          case 154:
          case 155:
          case 156:
          case 157:
            ;
            break;
          default:
            jj_la1[67] = jj_gen;
            break label_15;
          }
          propMap = QcfProperty(propMap);
        }
        retval = new BindQcfCommand(contextName, propMap, true);
        break;
      case 59:
        jj_consume_token(59);
        contextName = Name();
        jj_consume_token(38);
        label_16:
        while (true) {
          switch (jj_nt.kind) {
          case 85:
          case 91:
          case 95:
          case 128:
          case 133:
          case 137:
          case 155:
          case 160:
          case 161:
          case 162:
            ;
            break;
          default:
            jj_la1[80] = jj_gen;
            break label_16;
          }
          propMap = TopicProperty(propMap);
        }
        retval = new BindTopicCommand(contextName, propMap, true);
        break;
      case 61:
        jj_consume_token(61);
        contextName = Name();
        jj_consume_token(38);
        label_17:
        while (true) {
          switch (jj_nt.kind) {
          case 86:
          case 91:
          case 95:
          case 129:
          case 137:
          case 155:
          case 162:
            ;
            break;
          default:
            jj_la1[81] = jj_gen;
            break label_17;
          }
          propMap = QueueProperty(propMap);
        }
        retval = new BindQueueCommand(contextName, propMap, true);
        break;
      case 67:
      case 70:
        Cl_Cf();
        contextName = Name();
        switch (jj_nt.kind) {
        case 38:
          jj_consume_token(38);
          label_18:
          while (true) {
            switch (jj_nt.kind) {
            case 57:
            case 89:
            case 103:
            case 126:
            case 138:
            case 139:
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 149:
            case 150:
            case 165:
            case 166:
            case 167:
            case 168:
            case 169:
            case 170:
            case 171:
            case 173:
              ;
              break;
            default:
              jj_la1[68] = jj_gen;
              break label_18;
            }
            propMap = Cl_CfProperty(propMap);
          }
          break;
        default:
          jj_la1[69] = jj_gen;
          ;
        }
        retval = new BindClusterCfCommand(contextName, propMap, true);
        break;
      case 68:
      case 71:
        Cl_Tcf();
        contextName = Name();
        switch (jj_nt.kind) {
        case 38:
          jj_consume_token(38);
          label_19:
          while (true) {
            switch (jj_nt.kind) {
            case 57:
            case 89:
            case 91:
            case 95:
            case 97:
            case 103:
            case 106:
            case 107:
            case 109:
            case 126:
            case 137:
            case 138:
            case 139:
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 148:
            case 149:
            case 150:
            case 153:
            case 154:
            case 155:
            case 156:
            case 157:
            case 158:
            case 159:
            case 165:
            case 166:
            case 167:
            case 168:
            case 169:
            case 170:
            case 171:
            case 173:
              ;
              break;
            default:
              jj_la1[70] = jj_gen;
              break label_19;
            }
            propMap = Cl_TcfProperty(propMap);
          }
          break;
        default:
          jj_la1[71] = jj_gen;
          ;
        }
        retval = new BindClusterTcfCommand(contextName, propMap, true);
        break;
      case 69:
      case 72:
        Cl_Qcf();
        contextName = Name();
        switch (jj_nt.kind) {
        case 38:
          jj_consume_token(38);
          label_20:
          while (true) {
            switch (jj_nt.kind) {
            case 57:
            case 89:
            case 91:
            case 95:
            case 103:
            case 107:
            case 109:
            case 126:
            case 137:
            case 138:
            case 139:
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 148:
            case 149:
            case 150:
            case 153:
            case 154:
            case 155:
            case 156:
            case 157:
            case 165:
            case 166:
            case 167:
            case 168:
            case 169:
            case 170:
            case 171:
            case 173:
              ;
              break;
            default:
              jj_la1[72] = jj_gen;
              break label_20;
            }
            propMap = Cl_QcfProperty(propMap);
          }
          break;
        default:
          jj_la1[73] = jj_gen;
          ;
        }
        retval = new BindClusterQcfCommand(contextName, propMap, true);
        break;
      case 73:
      case 76:
        Cm_Cf();
        contextName = Name();
        switch (jj_nt.kind) {
        case 38:
          jj_consume_token(38);
          label_21:
          while (true) {
            switch (jj_nt.kind) {
            case 103:
            case 149:
            case 150:
            case 167:
            case 170:
            case 171:
            case 172:
            case 173:
              ;
              break;
            default:
              jj_la1[74] = jj_gen;
              break label_21;
            }
            propMap = Cm_CfProperty(propMap);
          }
          break;
        default:
          jj_la1[75] = jj_gen;
          ;
        }
        retval = new BindCompositeCfCommand(contextName, propMap, true);
        break;
      case 74:
      case 77:
        Cm_Tcf();
        contextName = Name();
        switch (jj_nt.kind) {
        case 38:
          jj_consume_token(38);
          label_22:
          while (true) {
            switch (jj_nt.kind) {
            case 91:
            case 95:
            case 97:
            case 103:
            case 106:
            case 107:
            case 109:
            case 137:
            case 148:
            case 149:
            case 150:
            case 153:
            case 154:
            case 155:
            case 156:
            case 157:
            case 158:
            case 159:
            case 167:
            case 170:
            case 171:
            case 172:
            case 173:
              ;
              break;
            default:
              jj_la1[76] = jj_gen;
              break label_22;
            }
            propMap = Cm_TcfProperty(propMap);
          }
          break;
        default:
          jj_la1[77] = jj_gen;
          ;
        }
        retval = new BindCompositeTcfCommand(contextName, propMap, true);
        break;
      case 75:
      case 78:
        Cm_Qcf();
        contextName = Name();
        switch (jj_nt.kind) {
        case 38:
          jj_consume_token(38);
          label_23:
          while (true) {
            switch (jj_nt.kind) {
            case 91:
            case 95:
            case 103:
            case 107:
            case 109:
            case 137:
            case 148:
            case 149:
            case 150:
            case 153:
            case 154:
            case 155:
            case 156:
            case 157:
            case 167:
            case 170:
            case 171:
            case 172:
            case 173:
              ;
              break;
            default:
              jj_la1[78] = jj_gen;
              break label_23;
            }
            propMap = Cm_QcfProperty(propMap);
          }
          break;
        default:
          jj_la1[79] = jj_gen;
          ;
        }
        retval = new BindCompositeQcfCommand(contextName, propMap, true);
        break;
      case 104:
        jj_consume_token(104);
        contextName = Name();
        nameValue = StringPropertyValue();
        retval = new BindObjectCommand(contextName, nameValue, true);
        break;
      default:
        jj_la1[82] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      break;
    case 44:
      jj_consume_token(44);
      // Create (kind 44) branches on the object keyword: context, group, topic, queue, broker or
      // durable subscriber. Group, topic and queue each accept two keyword kinds (57/58, 59/60,
      // 61/62) before handing over to their own rule methods.
      switch (jj_nt.kind) {
      case 56:
      case 63:
        Context();
        contextName = Name();
        retval = new CreateContextCommand(contextName);
        break;
      case 57:
      case 58:
        switch (jj_nt.kind) {
        case 57:
          jj_consume_token(57);
          break;
        case 58:
          jj_consume_token(58);
          break;
        default:
          jj_la1[22] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
        retval = CreateGroup();
        break;
      case 59:
      case 60:
        switch (jj_nt.kind) {
        case 59:
          jj_consume_token(59);
          break;
        case 60:
          jj_consume_token(60);
          break;
        default:
          jj_la1[23] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
        retval = CreateTopic();
        break;
      case 61:
      case 62:
        switch (jj_nt.kind) {
        case 61:
          jj_consume_token(61);
          break;
        case 62:
          jj_consume_token(62);
          break;
        default:
          jj_la1[24] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
        retval = CreateQueue();
        break;
      // Both 111 and 115 are listed because the broker form may open with an optional kind-115
      // token before the required 111. tk_option records whether that token was present.
      case 111:
      case 115:
        switch (jj_nt.kind) {
        case 115:
          tk_option = jj_consume_token(115);
          break;
        default:
          jj_la1[20] = jj_gen;
          ;
        }
        jj_consume_token(111);
        nameValue = StringPropertyValue();
        switch (jj_nt.kind) {
        case 93:
          jj_consume_token(93);
          value2 = StringPropertyValue();
          break;
        default:
          jj_la1[21] = jj_gen;
          ;
        }
        // value2 comes from an optional part introduced by kind 93 and stays null without it.
        retval = new CreateBrokerCommand(nameValue, value2, tk_option != null);
        break;
      case 151:
        jj_consume_token(151);
        retval = CreateDurableSubscriber();
        break;
      default:
        jj_la1[25] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      break;
    case 45:
      jj_consume_token(45);
      // Delete (kind 45) offers the same object keywords as create. Group, topic and queue again
      // accept two keyword kinds each.
      switch (jj_nt.kind) {
      case 56:
      case 63:
        Context();
        contextName = Name();
        // The option must be exactly kind 125 between kinds 82 and 83. When it is present,
        // DeleteContextCommand receives true.
        switch (jj_nt.kind) {
        case 82:
          jj_consume_token(82);
          tk_option = jj_consume_token(125);
          jj_consume_token(83);
          break;
        default:
          jj_la1[29] = jj_gen;
          ;
        }
        retval = new DeleteContextCommand(contextName, tk_option != null);
        break;
      case 57:
      case 58:
        switch (jj_nt.kind) {
        case 57:
          jj_consume_token(57);
          break;
        case 58:
          jj_consume_token(58);
          break;
        default:
          jj_la1[31] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
        // Groups are deleted by a name list alone. Topics and queues go through their own rules
        // because they also accept the kind-94 form.
        ArrayList groups = NameList();
        retval = new DeleteGroupCommand(groups);
        break;
      case 59:
      case 60:
        switch (jj_nt.kind) {
        case 59:
          jj_consume_token(59);
          break;
        case 60:
          jj_consume_token(60);
          break;
        default:
          jj_la1[32] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
        retval = DeleteTopic();
        break;
      case 61:
      case 62:
        switch (jj_nt.kind) {
        case 61:
          jj_consume_token(61);
          break;
        case 62:
          jj_consume_token(62);
          break;
        default:
          jj_la1[33] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
        retval = DeleteQueue();
        break;
      // Delete broker has the same shape as create broker without the leading kind-115 option.
      case 111:
        jj_consume_token(111);
        nameValue = StringPropertyValue();
        switch (jj_nt.kind) {
        case 93:
          jj_consume_token(93);
          value2 = StringPropertyValue();
          break;
        default:
          jj_la1[30] = jj_gen;
          ;
        }
        retval = new DeleteBrokerCommand(nameValue, value2);
        break;
      case 151:
        jj_consume_token(151);
        retval = DeleteDurableSubscriber();
        break;
      default:
        jj_la1[34] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      break;
    // Unbind takes either a kind-81 token, whose raw image is used, or a single name.
    case 48:
      jj_consume_token(48);
      switch (jj_nt.kind) {
      case 81:
        tk = jj_consume_token(81);
        break;
      case 174:
      case 175:
      case 176:
        contextName = Name();
        break;
      default:
        jj_la1[83] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      if (tk != null)
        contextName = tk.image;
      retval = new UnbindCommand(contextName);
      break;
    case 49:
      jj_consume_token(49);
      retval = DisplayCommand();
      break;
    case 52:
      jj_consume_token(52);
      // Initialise requires kind 111 right after its keyword and takes nothing else.
      jj_consume_token(111);
      retval = new InitializeBrokerCommand();
      break;
    default:
      // Reached only when the mandatory first command of Commands is missing after a leading
      // separator. For example, a separator followed by end of input or by another separator ends
      // up here. In every other call site the caller has already checked that the token is a
      // command keyword.
      jj_la1[88] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    return retval;
  }

  /**
   * Parses help, an optional command keyword naming the topic, and then discards the rest of the
   * statement. Unlike the other rules, any ParseException raised inside it is caught here and
   * replaced by a HelpCommand with a null topic after a note on standard error.
   */
  final public Command HelpCommand() throws ParseException {
    String cmdValue = null;
    try {
      jj_consume_token(29);
      switch (jj_nt.kind) {
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
      case 44:
      case 45:
      case 47:
      case 48:
      case 49:
      case 50:
      case 51:
      case 52:
        // CommandName is entered only when the token is a command keyword, so the topic is
        // optional and help alone gives a null topic.
        cmdValue = CommandName();
        break;
      default:
        jj_la1[89] = jj_gen;
        ;
      }
      // Any further tokens, whatever their kinds, are skipped up to the separator or end of input,
      // so arguments after the topic are not checked. Example: for help followed by kind 24 and
      // two names, CommandName returns copy and RestOfLine consumes the two names.
      RestOfLine();
      return new HelpCommand(cmdValue);
    } catch (ParseException e) {
      System.err.println("Caught Help syntax error");
      return new HelpCommand(null);
    }
  }

  // skips the remaining tokens up to the statement end or end of input
  void RestOfLine() throws ParseException {
    Token t = null;
    // getToken(1) peeks at the next token without consuming it. It is the same object as jj_nt
    // because token.next always points there.
    t = getToken(1);
    // Stops before kind 80 or kind 0 without consuming it, so Commands still sees the separator
    // and JmsAdminCommand still sees end of input.
    while ((t != null) &&
	   (t.kind != 80) &&
	   (t.kind != 0)) {
      // getNextToken bumps jj_gen for each skipped token, so choice points stamped before the skip
      // are not reported in a later error.
      getNextToken();
      t = getToken(1);
    }
  }

  /**
   * Accepts either token kind for this keyword and returns the consumed token. Every caller
   * ignores the return value and relies only on the consumption. The helpers down to Broker()
   * follow the same pattern for their own pairs or triples of kinds.
   */
  final public Token Cf() throws ParseException {
    switch (jj_nt.kind) {
    case 53:
      jj_consume_token(53);
      break;
    case 64:
      jj_consume_token(64);
      break;
    default:
      jj_la1[90] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    return token;
  }

  final public Token Tcf() throws ParseException {
    switch (jj_nt.kind) {
    case 54:
      jj_consume_token(54);
      break;
    case 65:
      jj_consume_token(65);
      break;
    default:
      jj_la1[91] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    return token;
  }

  final public Token Qcf() throws ParseException {
    switch (jj_nt.kind) {
    case 55:
      jj_consume_token(55);
      break;
    case 66:
      jj_consume_token(66);
      break;
    default:
      jj_la1[92] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    return token;
  }

  final public Token Cl_Cf() throws ParseException {
    switch (jj_nt.kind) {
    case 67:
      jj_consume_token(67);
      break;
    case 70:
      jj_consume_token(70);
      break;
    default:
      jj_la1[93] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    return token;
  }

  final public Token Cl_Tcf() throws ParseException {
    switch (jj_nt.kind) {
    case 68:
      jj_consume_token(68);
      break;
    case 71:
      jj_consume_token(71);
      break;
    default:
      jj_la1[94] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    return token;
  }

  final public Token Cl_Qcf() throws ParseException {
    switch (jj_nt.kind) {
    case 69:
      jj_consume_token(69);
      break;
    case 72:
      jj_consume_token(72);
      break;
    default:
      jj_la1[95] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    return token;
  }

  final public Token Cm_Cf() throws ParseException {
    switch (jj_nt.kind) {
    case 73:
      jj_consume_token(73);
      break;
    case 76:
      jj_consume_token(76);
      break;
    default:
      jj_la1[96] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    return token;
  }

  final public Token Cm_Tcf() throws ParseException {
    switch (jj_nt.kind) {
    case 74:
      jj_consume_token(74);
      break;
    case 77:
      jj_consume_token(77);
      break;
    default:
      jj_la1[97] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    return token;
  }

  final public Token Cm_Qcf() throws ParseException {
    switch (jj_nt.kind) {
    case 75:
      jj_consume_token(75);
      break;
    case 78:
      jj_consume_token(78);
      break;
    default:
      jj_la1[98] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    return token;
  }

  /**
   * Context keyword in either of its two kinds. List and change treat it as optional filler before
   * the name, while create and delete use it to select their context form.
   */
  final public Token Context() throws ParseException {
    switch (jj_nt.kind) {
    case 56:
      jj_consume_token(56);
      break;
    case 63:
      jj_consume_token(63);
      break;
    default:
      jj_la1[99] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    return token;
  }

  final public Token Change() throws ParseException {
    switch (jj_nt.kind) {
    case 25:
      jj_consume_token(25);
      break;
    case 47:
      jj_consume_token(47);
      break;
    default:
      jj_la1[100] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    return token;
  }

  /**
   * Server keyword in one of three kinds. Connect uses it to mark the value that becomes
   * ConnectCommand's second argument.
   */
  final public Token Server() throws ParseException {
    switch (jj_nt.kind) {
    case 87:
      jj_consume_token(87);
      break;
    case 112:
      jj_consume_token(112);
      break;
    case 135:
      jj_consume_token(135);
      break;
    default:
      jj_la1[101] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    return token;
  }

  /**
   * Broker keyword in one of three kinds. It includes kind 111, the same keyword that set, create,
   * delete and initialise use for their broker forms.
   */
  final public Token Broker() throws ParseException {
    switch (jj_nt.kind) {
    case 88:
      jj_consume_token(88);
      break;
    case 111:
      jj_consume_token(111);
      break;
    case 136:
      jj_consume_token(136);
      break;
    default:
      jj_la1[102] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    return token;
  }

  /**
   * Maps a command keyword to the topic string stored in HelpCommand. Kinds 23, 24, 25, 26, 34, 37
   * and 40 return a fixed lowercase word, and all others return the token image as typed. The same
   * command can therefore reach HelpCommand as a fixed word through one kind and as raw text
   * through the other: kind 24 gives copy, while kind 31, which Command() treats as the same
   * command, gives its own image.
   */
  final public String CommandName() throws ParseException {
    switch (jj_nt.kind) {
    case 23:
      jj_consume_token(23);
      return "list";
    case 24:
      jj_consume_token(24);
      return "copy";
    case 25:
      jj_consume_token(25);
      return "change";
    case 26:
      jj_consume_token(26);
      return "move";
    case 27:
      jj_consume_token(27);
      return token.image;
    case 28:
      jj_consume_token(28);
      return token.image;
    case 29:
      jj_consume_token(29);
      return token.image;
    case 30:
      jj_consume_token(30);
      return token.image;
    case 31:
      jj_consume_token(31);
      return token.image;
    case 32:
      jj_consume_token(32);
      return token.image;
    case 33:
      jj_consume_token(33);
      return token.image;
    case 34:
      jj_consume_token(34);
      return "end";
    case 35:
      jj_consume_token(35);
      return token.image;
    case 36:
      jj_consume_token(36);
      return token.image;
    case 37:
      jj_consume_token(37);
      return "connect";
    case 39:
      jj_consume_token(39);
      return token.image;
    case 40:
      jj_consume_token(40);
      return "disconnect";
    case 41:
      jj_consume_token(41);
      return token.image;
    case 42:
      jj_consume_token(42);
      return token.image;
    case 43:
      jj_consume_token(43);
      return token.image;
    case 44:
      jj_consume_token(44);
      return token.image;
    case 45:
      jj_consume_token(45);
      return token.image;
    case 47:
      jj_consume_token(47);
      return token.image;
    case 48:
      jj_consume_token(48);
      return token.image;
    case 49:
      jj_consume_token(49);
      return token.image;
    case 50:
      jj_consume_token(50);
      return token.image;
    case 51:
      jj_consume_token(51);
      return token.image;
    case 52:
      jj_consume_token(52);
      return token.image;
    default:
      jj_la1[103] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  /**
   * Reads one or more group names and an optional type bracketed by kinds 82 and 83. Without the
   * brackets the type is null.
   */
  final public Command CreateGroup() throws ParseException {
    ArrayList groups = null;
    String type = null;
    groups = NameList();
    switch (jj_nt.kind) {
    case 82:
      jj_consume_token(82);
      type = ClientGroupType();
      jj_consume_token(83);
      break;
    default:
      jj_la1[104] = jj_gen;
      ;
    }
    return new CreateGroupCommand(groups, type);
  }

  /**
   * The type is the raw image of one of five keyword kinds and is passed to CreateGroupCommand
   * without any normalising here.
   */
  final public String ClientGroupType() throws ParseException {
    switch (jj_nt.kind) {
    case 61:
      return jj_consume_token(61).image;
    case 118:
      return jj_consume_token(118).image;
    case 130:
      return jj_consume_token(130).image;
    case 132:
      return jj_consume_token(132).image;
    case 151:
      return jj_consume_token(151).image;
    default:
      jj_la1[105] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  /**
   * The optional kind-94 prefix sets the second constructor argument. With it, the topics come
   * from either a kind-81 token or a name list and the flag is true. Without it, a name list is
   * required and the flag is false.
   */
  final public Command CreateTopic() throws ParseException {
    ArrayList topics = null;
    Token tk = null;
    Command cmd = null;
    switch (jj_nt.kind) {
    case 94:
      jj_consume_token(94);
      switch (jj_nt.kind) {
      case 81:
        tk = jj_consume_token(81);
        break;
      case 174:
      case 175:
      case 176:
        topics = NameList();
        break;
      default:
        jj_la1[106] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      if(tk != null) {
        topics = new ArrayList(1);
        topics.add(tk.image);
      }
      cmd = new CreateTopicCommand(topics, true);
      break;
    case 174:
    case 175:
    case 176:
      topics = NameList();
      cmd = new CreateTopicCommand(topics, false);
      break;
    default:
      jj_la1[107] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    return cmd;
  }

  /**
   * Same grammar as CreateTopic, building DeleteTopicCommand instead. The two should change
   * together.
   */
  final public Command DeleteTopic() throws ParseException {
    ArrayList topics = null;
    Token tk = null;
    Command cmd = null;
    switch (jj_nt.kind) {
    case 94:
      jj_consume_token(94);
      switch (jj_nt.kind) {
      case 81:
        tk = jj_consume_token(81);
        break;
      case 174:
      case 175:
      case 176:
        topics = NameList();
        break;
      default:
        jj_la1[108] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      if(tk != null) {
        topics = new ArrayList(1);
        topics.add(tk.image);
      }
      cmd = new DeleteTopicCommand(topics, true);
      break;
    case 174:
    case 175:
    case 176:
      topics = NameList();
      cmd = new DeleteTopicCommand(topics, false);
      break;
    default:
      jj_la1[109] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    return cmd;
  }

  /**
   * Creates a durable subscriber in one of two forms, chosen by the token after the name. With
   * kind 59 it reads a destination, kind 126 and a connection name, then an options section where
   * properties, a kind-117 flag and a kind-121 value may appear in any order and any number of
   * times. With kind 94 it reads a destination, kind 102 and a connection name, then a fixed-order
   * section of an optional 117 flag, an optional 121 value and an optional identity pair.
   */
  final public Command CreateDurableSubscriber() throws ParseException {
    String dsName = null;
    String dsConnection = null;
    String dsDestination = null;
    Token tk = null;
    Value value = null;
    Value sslDn = null;
    Value issuerDn = null;
    OrderedMap propMap = null;
    dsName = Name();
    switch (jj_nt.kind) {
    case 59:
      jj_consume_token(59);
      dsDestination = Name();
      jj_consume_token(126);
      dsConnection = Name();
      switch (jj_nt.kind) {
      case 38:
        jj_consume_token(38);
        label_1:
        while (true) {
          switch (jj_nt.kind) {
          case 57:
          case 89:
          case 91:
          case 95:
          case 105:
          case 117:
          case 121:
          case 127:
          case 137:
          case 138:
          case 139:
          case 155:
          case 160:
          case 161:
          case 162:
          case 163:
          case 164:
            ;
            break;
          default:
            jj_la1[115] = jj_gen;
            break label_1;
          }
          // In the kind-59 form, a repeated 117 or 121 overwrites tk or value, so the last
          // occurrence wins. Properties go into propMap through DurableSubscriberBrokerProperty.
          switch (jj_nt.kind) {
          case 57:
          case 89:
          case 91:
          case 95:
          case 105:
          case 127:
          case 137:
          case 138:
          case 139:
          case 155:
          case 160:
          case 161:
          case 162:
          case 163:
          case 164:
            propMap = DurableSubscriberBrokerProperty(propMap);
            break;
          case 117:
            tk = jj_consume_token(117);
            break;
          case 121:
            jj_consume_token(121);
            jj_consume_token(79);
            value = StringPropertyValue();
            break;
          default:
            jj_la1[116] = jj_gen;
            jj_consume_token(-1);
            throw new ParseException();
          }
        }
        break;
      default:
        jj_la1[117] = jj_gen;
        ;
      }
      // This form uses the constructor that takes the property map. Identity settings such as the
      // SSL DN travel inside propMap as ordinary properties.
      return new CreateDurableSubscriberCommand(dsName, dsDestination, dsConnection,
                                      tk != null,
                                      value,
                                      propMap);
    // The kind-94 form uses the constructor with explicit identity values. sslDn and issuerDn stay
    // null when the identity pair is omitted.
    case 94:
      jj_consume_token(94);
      dsDestination = Name();
      jj_consume_token(102);
      dsConnection = Name();
      switch (jj_nt.kind) {
      case 38:
        jj_consume_token(38);
        switch (jj_nt.kind) {
        case 117:
          tk = jj_consume_token(117);
          break;
        default:
          jj_la1[110] = jj_gen;
          ;
        }
        switch (jj_nt.kind) {
        case 121:
          jj_consume_token(121);
          jj_consume_token(79);
          value = StringPropertyValue();
          break;
        default:
          jj_la1[111] = jj_gen;
          ;
        }
        // The identity pair must be complete. Starting with 105 requires 127 next, starting with
        // 127 requires 105 next, and starting with 163 requires 164. User and authenticator values
        // are stored in the sslDn and issuerDn slots, so the constructor receives them in those
        // positions.
        switch (jj_nt.kind) {
        case 105:
        case 127:
        case 163:
          switch (jj_nt.kind) {
          case 105:
            sslDn = SslDn();
            issuerDn = IssuerDn();
            break;
          case 127:
            issuerDn = IssuerDn();
            sslDn = SslDn();
            break;
          case 163:
            sslDn = User();
            issuerDn = Authenticator();
            break;
          default:
            jj_la1[112] = jj_gen;
            jj_consume_token(-1);
            throw new ParseException();
          }
          break;
        default:
          jj_la1[113] = jj_gen;
          ;
        }
        break;
      default:
        jj_la1[114] = jj_gen;
        ;
      }
      return new CreateDurableSubscriberCommand(dsName, dsDestination, dsConnection,
                                      tk != null,
                                      value, sslDn, issuerDn);
    default:
      jj_la1[118] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  /**
   * The token after the name selects the form: kind 102 gives true and kind 126 gives false as the
   * third argument. These are the same connectives used by the two create forms, 102 in the
   * kind-94 form and 126 in the kind-59 form.
   */
  final public Command DeleteDurableSubscriber() throws ParseException {
    String dsName = null;
    String dsDestination = null;
    dsName = Name();
    switch (jj_nt.kind) {
    case 102:
      jj_consume_token(102);
      dsDestination = Name();
      return new DeleteDurableSubscriberCommand(dsName,dsDestination,true);
    case 126:
      jj_consume_token(126);
      dsDestination = Name();
      return new DeleteDurableSubscriberCommand(dsName,dsDestination,false);
    default:
      jj_la1[119] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  /**
   * Creates queues in one of two forms, which call different CreateQueueCommand constructors. With
   * the kind-94 prefix it reads a kind-81 token or a name list, then kind 102 and a factory name,
   * then an optional kind 38 that must be followed by a complete identity pair. Without the prefix
   * it reads a name list and an optional kind 38 with any number of queue broker properties.
   */
  final public Command CreateQueue() throws ParseException {
    ArrayList queues = null;
    Command cmd = null;
    Token tk = null;
    Value sslDn = null;
    Value issuerDn = null;
    OrderedMap qMap = null;
    String qCfName = null;
    switch (jj_nt.kind) {
    case 94:
      jj_consume_token(94);
      switch (jj_nt.kind) {
      case 81:
        tk = jj_consume_token(81);
        break;
      case 174:
      case 175:
      case 176:
        queues = NameList();
        break;
      default:
        jj_la1[122] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      jj_consume_token(102);
      qCfName = Name();
      switch (jj_nt.kind) {
      case 38:
        jj_consume_token(38);
        // Once kind 38 is present, one identity pair is mandatory, so an empty options section
        // fails here, unlike in the property-list form.
        switch (jj_nt.kind) {
        case 105:
          sslDn = SslDn();
          issuerDn = IssuerDn();
          break;
        case 127:
          issuerDn = IssuerDn();
          sslDn = SslDn();
          break;
        case 163:
          sslDn = User();
          issuerDn = Authenticator();
          break;
        default:
          jj_la1[123] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
        break;
      default:
        jj_la1[124] = jj_gen;
        ;
      }
      if(tk != null) {
        queues = new ArrayList(1);
        queues.add(tk.image);
      }
      cmd = new CreateQueueCommand(queues,qCfName, sslDn, issuerDn);
      break;
    case 174:
    case 175:
    case 176:
      queues = NameList();
      switch (jj_nt.kind) {
      case 38:
        jj_consume_token(38);
        label_1:
        while (true) {
          switch (jj_nt.kind) {
          case 57:
          case 89:
          case 91:
          case 95:
          case 105:
          case 127:
          case 137:
          case 138:
          case 139:
          case 155:
          case 162:
          case 163:
          case 164:
            ;
            break;
          default:
            jj_la1[120] = jj_gen;
            break label_1;
          }
          qMap = QueueBrokerProperty(qMap);
        }
        break;
      default:
        jj_la1[121] = jj_gen;
        ;
      }
      cmd = new CreateQueueCommand(queues, qMap);
      break;
    default:
      jj_la1[125] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    return cmd;
  }

  /**
   * Same shape as DeleteTopic, producing DeleteQueueCommand with true for the kind-94 form.
   */
  final public Command DeleteQueue() throws ParseException {
    ArrayList queues = null;
    Token tk = null;
    Command cmd = null;
    switch (jj_nt.kind) {
    case 94:
      jj_consume_token(94);
      switch (jj_nt.kind) {
      case 81:
        tk = jj_consume_token(81);
        break;
      case 174:
      case 175:
      case 176:
        queues = NameList();
        break;
      default:
        jj_la1[126] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      if(tk != null) {
        queues = new ArrayList(1);
        queues.add(tk.image);
      }
      cmd = new DeleteQueueCommand(queues, true);
      break;
    case 174:
    case 175:
    case 176:
      queues = NameList();
      cmd = new DeleteQueueCommand(queues, false);
      break;
    default:
      jj_la1[127] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    return cmd;
  }

  /**
   * Reads kind 57, a name stored as contextname, an optional kind 92, then one of four permission
   * keywords. Kinds 96 and 119 need kind 61 before the name list, with an optional 92 or 98 in
   * between, while kinds 116 and 123 take the name list directly. The keyword picks the constant:
   * 96 gives SEND, 116 PUBLISH, 119 RECEIVE and 123 SUBSCRIBE.
   */
  final public Command PermitCommand() throws ParseException {
    String contextname = null;
    ArrayList arg = null;
    jj_consume_token(57);
    contextname = Name();
    switch (jj_nt.kind) {
    case 92:
      jj_consume_token(92);
      break;
    default:
      jj_la1[128] = jj_gen;
      ;
    }
    switch (jj_nt.kind) {
    case 96:
      jj_consume_token(96);
      switch (jj_nt.kind) {
      case 92:
        jj_consume_token(92);
        break;
      default:
        jj_la1[130] = jj_gen;
        ;
      }
      jj_consume_token(61);
      arg = NameList();
      return new PermitCommand(contextname, arg, PermissionCommand.SEND);
    case 116:
      jj_consume_token(116);
      arg = NameList();
      return new PermitCommand(contextname, arg, PermissionCommand.PUBLISH);
    case 119:
      jj_consume_token(119);
      switch (jj_nt.kind) {
      case 98:
        jj_consume_token(98);
        break;
      default:
        jj_la1[129] = jj_gen;
        ;
      }
      jj_consume_token(61);
      arg = NameList();
      return new PermitCommand(contextname, arg, PermissionCommand.RECEIVE);
    case 123:
      jj_consume_token(123);
      arg = NameList();
      return new PermitCommand(contextname, arg, PermissionCommand.SUBSCRIBE);
    default:
      jj_la1[131] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  /**
   * Same grammar as PermitCommand, token for token and constant for constant, but building
   * DenyCommand. The two should change together.
   */
  final public Command DenyCommand() throws ParseException {
    String contextName = null;
    ArrayList arg = null;
    jj_consume_token(57);
    contextName = Name();
    switch (jj_nt.kind) {
    case 92:
      jj_consume_token(92);
      break;
    default:
      jj_la1[132] = jj_gen;
      ;
    }
    switch (jj_nt.kind) {
    case 96:
      jj_consume_token(96);
      switch (jj_nt.kind) {
      case 92:
        jj_consume_token(92);
        break;
      default:
        jj_la1[134] = jj_gen;
        ;
      }
      jj_consume_token(61);
      arg = NameList();
      return new DenyCommand(contextName, arg, PermissionCommand.SEND);
    case 116:
      jj_consume_token(116);
      arg = NameList();
      return new DenyCommand(contextName, arg, PermissionCommand.PUBLISH);
    case 119:
      jj_consume_token(119);
      switch (jj_nt.kind) {
      case 98:
        jj_consume_token(98);
        break;
      default:
        jj_la1[133] = jj_gen;
        ;
      }
      jj_consume_token(61);
      arg = NameList();
      return new DenyCommand(contextName, arg, PermissionCommand.RECEIVE);
    case 123:
      jj_consume_token(123);
      arg = NameList();
      return new DenyCommand(contextName, arg, PermissionCommand.SUBSCRIBE);
    default:
      jj_la1[135] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  /**
   * Display (kind 49) picks a target from the next token. The singular forms for group, topic,
   * queue and subscriber take one value, and the plural forms take nothing. The durable subscriber
   * form needs two values joined by kind 126. The broker form takes an optional value with an
   * optional kind 93 before it, so DisplayBrokersCommand may receive null.
   */
  final public Command DisplayCommand() throws ParseException {
    Value value = null;
    Value value2 = null;
    Command retVal = null;
    switch (jj_nt.kind) {
    case 57:
      jj_consume_token(57);
      value = StringPropertyValue();
      retVal = new DisplayGroupCommand(value);
      break;
    case 58:
      jj_consume_token(58);
      retVal = new DisplayGroupsCommand();
      break;
    case 59:
      jj_consume_token(59);
      value = StringPropertyValue();
      retVal = new DisplayTopicCommand(value);
      break;
    case 60:
      jj_consume_token(60);
      retVal = new DisplayTopicsCommand();
      break;
    case 61:
      jj_consume_token(61);
      value = StringPropertyValue();
      retVal = new DisplayQueueCommand(value);
      break;
    case 62:
      jj_consume_token(62);
      retVal = new DisplayQueuesCommand();
      break;
    case 114:
      jj_consume_token(114);
      switch (jj_nt.kind) {
      case 93:
      case 174:
      case 175:
      case 176:
      case 177:
        switch (jj_nt.kind) {
        case 93:
          jj_consume_token(93);
          break;
        default:
          jj_la1[136] = jj_gen;
          ;
        }
        value = StringPropertyValue();
        break;
      default:
        jj_la1[137] = jj_gen;
        ;
      }
      retVal = new DisplayBrokersCommand(value);
      break;
    case 130:
      jj_consume_token(130);
      value = StringPropertyValue();
      retVal = new DisplaySubscriberCommand(value);
      break;
    case 131:
      jj_consume_token(131);
      retVal = new DisplaySubscribersCommand();
      break;
    case 151:
      jj_consume_token(151);
      value = StringPropertyValue();
      jj_consume_token(126);
      value2 = StringPropertyValue();
      retVal = new DisplayDurableSubscriberCommand(value,value2);
      break;
    case 152:
      jj_consume_token(152);
      retVal = new DisplayDurableSubscribersCommand();
      break;
    default:
      jj_la1[138] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    return retVal;
  }

  /**
   * The identity helpers each require their keyword and kind 79 and return the value that follows;
   * SslPassword below has the same shape.
   */
  final public Value IssuerDn() throws ParseException {
    jj_consume_token(127);
    jj_consume_token(79);
    return StringPropertyValue();
  }

  final public Value SslDn() throws ParseException {
    jj_consume_token(105);
    jj_consume_token(79);
    return StringPropertyValue();
  }

  final public Value User() throws ParseException {
    jj_consume_token(163);
    jj_consume_token(79);
    return StringPropertyValue();
  }

  final public Value Authenticator() throws ParseException {
    jj_consume_token(164);
    jj_consume_token(79);
    return StringPropertyValue();
  }

  final public Value SslPassword() throws ParseException {
    jj_consume_token(141);
    jj_consume_token(79);
    return StringPropertyValue();
  }

  /**
   * Reads one topic connection factory property: a keyword, kind 79 and a value, stored in pMap
   * under the integer returned by the keyword helper. The value parser depends on the property:
   * flags use BooleanValue, the ordering uses SharedStateOrderingValue, and everything else uses
   * StringPropertyValue, so a flag given as a quoted string fails here. Example: ClientGroup()
   * returns PROPERTY_CLIENT_GROUP, and with a string value the map gains that key mapped to a
   * StringValue.
   */
  final public OrderedMap TcfProperty(OrderedMap pMap) throws ParseException {
    Value value = null;
    int cfProperty = -1;
    switch (jj_nt.kind) {
    case 57:
    case 89:
    case 138:
      cfProperty = ClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 87:
    case 135:
      cfProperty = BrokerHost();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 88:
    case 136:
      cfProperty = BrokerName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 91:
    case 137:
      cfProperty = SharedState();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 95:
    case 155:
      cfProperty = SharedStateOrdering();
      jj_consume_token(79);
      value = SharedStateOrderingValue();
      break;
    case 97:
    case 159:
      cfProperty = TemporaryEventTopicName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 103:
      cfProperty = UseXA();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 106:
    case 158:
      cfProperty = SubscriberClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 107:
    case 154:
      cfProperty = SessionClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 109:
    case 157:
      cfProperty = ConnectionClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 126:
      cfProperty = ClientId();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 139:
      cfProperty = Application();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 142:
      cfProperty = SslKeystore();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 143:
      cfProperty = SslKeystoreType();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 144:
      cfProperty = SslTruststore();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 145:
      cfProperty = SslTruststoreType();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 146:
      cfProperty = SslEncrypted();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 148:
      cfProperty = StrictClientId();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 149:
      cfProperty = MarshalInClassName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 150:
      cfProperty = MarshalOutClassName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 153:
      cfProperty = ConnectionClientId();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 156:
      cfProperty = TcpConnectionSharing();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    default:
      jj_la1[139] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    // The map is created for the first property only and is then passed back in by the caller's
    // loop. All properties of one statement therefore share one map, and a statement without
    // properties leaves it null.
    if (pMap == null)
      pMap = new OrderedMap();
    // Keys are boxed property constants. A property given twice is put twice under the same key,
    // and which value is kept depends on OrderedMap.put.
    pMap.put(new Integer(cfProperty), value);
    return pMap;
  }

  /**
   * Cluster variant of TcfProperty: drops the broker host and name keywords, keeps the other
   * connection settings, and adds the cluster keys of kinds 165 to 171 and 173. Kind 172 is not
   * accepted here.
   */
  final public OrderedMap Cl_TcfProperty(OrderedMap pMap) throws ParseException {
    Value value = null;
    int cfProperty = -1;
    switch (jj_nt.kind) {
    case 57:
    case 89:
    case 138:
      cfProperty = ClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 91:
    case 137:
      cfProperty = SharedState();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 95:
    case 155:
      cfProperty = SharedStateOrdering();
      jj_consume_token(79);
      value = SharedStateOrderingValue();
      break;
    case 97:
    case 159:
      cfProperty = TemporaryEventTopicName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 103:
      cfProperty = UseXA();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 106:
    case 158:
      cfProperty = SubscriberClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 107:
    case 154:
      cfProperty = SessionClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 109:
    case 157:
      cfProperty = ConnectionClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 126:
      cfProperty = ClientId();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 139:
      cfProperty = Application();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 142:
      cfProperty = SslKeystore();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 143:
      cfProperty = SslKeystoreType();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 144:
      cfProperty = SslTruststore();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 145:
      cfProperty = SslTruststoreType();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 146:
      cfProperty = SslEncrypted();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 148:
      cfProperty = StrictClientId();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 149:
      cfProperty = MarshalInClassName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 150:
      cfProperty = MarshalOutClassName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 153:
      cfProperty = ConnectionClientId();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 156:
      cfProperty = TcpConnectionSharing();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 165:
      cfProperty = ClusterBrokers();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 166:
      cfProperty = ClusterName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 167:
      cfProperty = ClusterPolicy();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 168:
      cfProperty = IncludeAllBrokers();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 169:
      cfProperty = Weights();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 170:
      cfProperty = MultiSendCount();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 171:
      cfProperty = ClusterRefreshInterval();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 173:
      cfProperty = ClusterPolicyOverride();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    default:
      jj_la1[140] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    if (pMap == null)
      pMap = new OrderedMap();
    pMap.put(new Integer(cfProperty), value);
    return pMap;
  }

  /**
   * Composite variant: has no client group, client id, application or SSL keys. It adds
   * ClusterPolicy, MultiSendCount, ClusterRefreshInterval, ClusterConnFactories (kind 172) and
   * ClusterPolicyOverride, but not cluster brokers, cluster name, include-all or weights.
   */
  final public OrderedMap Cm_TcfProperty(OrderedMap pMap) throws ParseException {
    Value value = null;
    int cfProperty = -1;
    switch (jj_nt.kind) {
    case 91:
    case 137:
      cfProperty = SharedState();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 95:
    case 155:
      cfProperty = SharedStateOrdering();
      jj_consume_token(79);
      value = SharedStateOrderingValue();
      break;
    case 97:
    case 159:
      cfProperty = TemporaryEventTopicName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 103:
      cfProperty = UseXA();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 106:
    case 158:
      cfProperty = SubscriberClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 107:
    case 154:
      cfProperty = SessionClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 109:
    case 157:
      cfProperty = ConnectionClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 148:
      cfProperty = StrictClientId();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 149:
      cfProperty = MarshalInClassName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 150:
      cfProperty = MarshalOutClassName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 153:
      cfProperty = ConnectionClientId();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 156:
      cfProperty = TcpConnectionSharing();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 167:
      cfProperty = ClusterPolicy();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 170:
      cfProperty = MultiSendCount();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 171:
      cfProperty = ClusterRefreshInterval();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 172:
      cfProperty = ClusterConnFactories();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 173:
      cfProperty = ClusterPolicyOverride();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    default:
      jj_la1[141] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    if (pMap == null)
      pMap = new OrderedMap();
    pMap.put(new Integer(cfProperty), value);
    return pMap;
  }

  /**
   * Plain connection factory properties: a subset of TcfProperty without the shared-state,
   * ordering, temporary event topic, session, subscriber and connection client-group keys, strict
   * client id, connection client id and connection sharing.
   */
  final public OrderedMap CfProperty(OrderedMap pMap) throws ParseException {
    Value value = null;
    int cfProperty = -1;
    switch (jj_nt.kind) {
    case 57:
    case 89:
    case 138:
      cfProperty = ClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 87:
    case 135:
      cfProperty = BrokerHost();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 88:
    case 136:
      cfProperty = BrokerName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 103:
      cfProperty = UseXA();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 126:
      cfProperty = ClientId();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 139:
      cfProperty = Application();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 142:
      cfProperty = SslKeystore();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 143:
      cfProperty = SslKeystoreType();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 144:
      cfProperty = SslTruststore();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 145:
      cfProperty = SslTruststoreType();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 146:
      cfProperty = SslEncrypted();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 149:
      cfProperty = MarshalInClassName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 150:
      cfProperty = MarshalOutClassName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    default:
      jj_la1[142] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    if (pMap == null)
      pMap = new OrderedMap();
    pMap.put(new Integer(cfProperty), value);
    return pMap;
  }

  /**
   * Cluster plain factory: CfProperty without broker host and name, plus the same eight cluster
   * keys that Cl_TcfProperty accepts.
   */
  final public OrderedMap Cl_CfProperty(OrderedMap pMap) throws ParseException {
    Value value = null;
    int cfProperty = -1;
    switch (jj_nt.kind) {
    case 57:
    case 89:
    case 138:
      cfProperty = ClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 103:
      cfProperty = UseXA();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 126:
      cfProperty = ClientId();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 139:
      cfProperty = Application();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 142:
      cfProperty = SslKeystore();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 143:
      cfProperty = SslKeystoreType();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 144:
      cfProperty = SslTruststore();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 145:
      cfProperty = SslTruststoreType();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 146:
      cfProperty = SslEncrypted();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 149:
      cfProperty = MarshalInClassName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 150:
      cfProperty = MarshalOutClassName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 165:
      cfProperty = ClusterBrokers();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 166:
      cfProperty = ClusterName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 167:
      cfProperty = ClusterPolicy();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 168:
      cfProperty = IncludeAllBrokers();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 169:
      cfProperty = Weights();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 170:
      cfProperty = MultiSendCount();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 171:
      cfProperty = ClusterRefreshInterval();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 173:
      cfProperty = ClusterPolicyOverride();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    default:
      jj_la1[143] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    if (pMap == null)
      pMap = new OrderedMap();
    pMap.put(new Integer(cfProperty), value);
    return pMap;
  }

  /**
   * Smallest set: XA, the two marshal class names, and the composite cluster keys of kinds 167,
   * 170, 171, 172 and 173.
   */
  final public OrderedMap Cm_CfProperty(OrderedMap pMap) throws ParseException {
    Value value = null;
    int cfProperty = -1;
    switch (jj_nt.kind) {
    case 103:
      cfProperty = UseXA();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 149:
      cfProperty = MarshalInClassName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 150:
      cfProperty = MarshalOutClassName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 167:
      cfProperty = ClusterPolicy();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 170:
      cfProperty = MultiSendCount();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 171:
      cfProperty = ClusterRefreshInterval();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 172:
      cfProperty = ClusterConnFactories();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 173:
      cfProperty = ClusterPolicyOverride();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    default:
      jj_la1[144] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    if (pMap == null)
      pMap = new OrderedMap();
    pMap.put(new Integer(cfProperty), value);
    return pMap;
  }

  /**
   * Queue connection factory properties: TcfProperty without the temporary event topic and
   * subscriber client group keys (kinds 97/159 and 106/158).
   */
  final public OrderedMap QcfProperty(OrderedMap pMap) throws ParseException {
    Value value = null;
    int cfProperty = -1;
    switch (jj_nt.kind) {
    case 57:
    case 89:
    case 138:
      cfProperty = ClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 87:
    case 135:
      cfProperty = BrokerHost();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 88:
    case 136:
      cfProperty = BrokerName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 91:
    case 137:
      cfProperty = SharedState();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 95:
    case 155:
      cfProperty = SharedStateOrdering();
      jj_consume_token(79);
      value = SharedStateOrderingValue();
      break;
    case 103:
      cfProperty = UseXA();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 107:
    case 154:
      cfProperty = SessionClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 109:
    case 157:
      cfProperty = ConnectionClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 126:
      cfProperty = ClientId();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 139:
      cfProperty = Application();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 142:
      cfProperty = SslKeystore();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 143:
      cfProperty = SslKeystoreType();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 144:
      cfProperty = SslTruststore();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 145:
      cfProperty = SslTruststoreType();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 146:
      cfProperty = SslEncrypted();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 148:
      cfProperty = StrictClientId();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 149:
      cfProperty = MarshalInClassName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 150:
      cfProperty = MarshalOutClassName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 153:
      cfProperty = ConnectionClientId();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 156:
      cfProperty = TcpConnectionSharing();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    default:
      jj_la1[145] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    if (pMap == null)
      pMap = new OrderedMap();
    pMap.put(new Integer(cfProperty), value);
    return pMap;
  }

  /**
   * Cluster queue factory: QcfProperty without broker host and name, plus the same eight cluster
   * keys as Cl_TcfProperty.
   */
  final public OrderedMap Cl_QcfProperty(OrderedMap pMap) throws ParseException {
    Value value = null;
    int cfProperty = -1;
    switch (jj_nt.kind) {
    case 57:
    case 89:
    case 138:
      cfProperty = ClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 91:
    case 137:
      cfProperty = SharedState();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 95:
    case 155:
      cfProperty = SharedStateOrdering();
      jj_consume_token(79);
      value = SharedStateOrderingValue();
      break;
    case 103:
      cfProperty = UseXA();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 107:
    case 154:
      cfProperty = SessionClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 109:
    case 157:
      cfProperty = ConnectionClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 126:
      cfProperty = ClientId();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 139:
      cfProperty = Application();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 142:
      cfProperty = SslKeystore();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 143:
      cfProperty = SslKeystoreType();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 144:
      cfProperty = SslTruststore();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 145:
      cfProperty = SslTruststoreType();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 146:
      cfProperty = SslEncrypted();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 148:
      cfProperty = StrictClientId();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 149:
      cfProperty = MarshalInClassName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 150:
      cfProperty = MarshalOutClassName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 153:
      cfProperty = ConnectionClientId();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 156:
      cfProperty = TcpConnectionSharing();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 165:
      cfProperty = ClusterBrokers();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 166:
      cfProperty = ClusterName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 167:
      cfProperty = ClusterPolicy();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 168:
      cfProperty = IncludeAllBrokers();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 169:
      cfProperty = Weights();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 170:
      cfProperty = MultiSendCount();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 171:
      cfProperty = ClusterRefreshInterval();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 173:
      cfProperty = ClusterPolicyOverride();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    default:
      jj_la1[146] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    if (pMap == null)
      pMap = new OrderedMap();
    pMap.put(new Integer(cfProperty), value);
    return pMap;
  }

  /**
   * Composite queue factory: Cm_TcfProperty without the temporary event topic and subscriber
   * client group keys.
   */
  final public OrderedMap Cm_QcfProperty(OrderedMap pMap) throws ParseException {
    Value value = null;
    int cfProperty = -1;
    switch (jj_nt.kind) {
    case 91:
    case 137:
      cfProperty = SharedState();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 95:
    case 155:
      cfProperty = SharedStateOrdering();
      jj_consume_token(79);
      value = SharedStateOrderingValue();
      break;
    case 103:
      cfProperty = UseXA();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 107:
    case 154:
      cfProperty = SessionClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 109:
    case 157:
      cfProperty = ConnectionClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 148:
      cfProperty = StrictClientId();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 149:
      cfProperty = MarshalInClassName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 150:
      cfProperty = MarshalOutClassName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 153:
      cfProperty = ConnectionClientId();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 156:
      cfProperty = TcpConnectionSharing();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 167:
      cfProperty = ClusterPolicy();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 170:
      cfProperty = MultiSendCount();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 171:
      cfProperty = ClusterRefreshInterval();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 172:
      cfProperty = ClusterConnFactories();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 173:
      cfProperty = ClusterPolicyOverride();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    default:
      jj_la1[147] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    if (pMap == null)
      pMap = new OrderedMap();
    pMap.put(new Integer(cfProperty), value);
    return pMap;
  }

  /**
   * Topic destination properties: a name, shared state and ordering, an event type string, and
   * three boolean flags. The map-building tail is the same as in the factory property methods.
   */
  final public OrderedMap TopicProperty(OrderedMap pMap) throws ParseException {
    Value value = null;
    int topicProperty = -1;
    switch (jj_nt.kind) {
    case 85:
    case 128:
      topicProperty = TopicName();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 91:
    case 137:
      topicProperty = SharedState();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 95:
    case 155:
      topicProperty = SharedStateOrdering();
      jj_consume_token(79);
      value = SharedStateOrderingValue();
      break;
    case 133:
      topicProperty = EventType();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 160:
      topicProperty = DeadLetterOnly();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 161:
      topicProperty = LocalOnly();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 162:
      topicProperty = PriorityOrdering();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    default:
      jj_la1[148] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    if (pMap == null)
      pMap = new OrderedMap();
    pMap.put(new Integer(topicProperty), value);
    return pMap;
  }

  /**
   * Queue destination properties: name, shared state, ordering and priority ordering. The event
   * type and the two topic-only flags are not accepted.
   */
  final public OrderedMap QueueProperty(OrderedMap pMap) throws ParseException {
    Value value = null;
    int queueProperty = -1;
    switch (jj_nt.kind) {
      case 86:
      case 129:
          queueProperty = QueueName();
          jj_consume_token(79);
          value = StringPropertyValue();
          break;
      case 91:
      case 137:
          queueProperty = SharedState();
          jj_consume_token(79);
          value = BooleanValue();
          break;
      case 95:
      case 155:
          queueProperty = SharedStateOrdering();
          jj_consume_token(79);
          value = SharedStateOrderingValue();
          break;
      case 162:
          queueProperty = PriorityOrdering();
          jj_consume_token(79);
          value = BooleanValue();
          break;
      default:
          jj_la1[149] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
    }
    if (pMap == null)
        pMap = new OrderedMap();
    pMap.put(new Integer(queueProperty), value);
    return pMap;
  }

  /**
   * Options for create queue in its name-list form. Besides the destination settings, it takes
   * client group, application and the identity keys as ordinary properties, unlike the kind-94
   * form, which reads the identity as a fixed pair.
   */
  final public OrderedMap QueueBrokerProperty(OrderedMap pMap) throws ParseException {
    Value value = null;
    int queueProperty = -1;
    switch (jj_nt.kind) {
    case 57:
    case 89:
    case 138:
      queueProperty = ClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 91:
    case 137:
      queueProperty = SharedState();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 95:
    case 155:
      queueProperty = SharedStateOrdering();
      jj_consume_token(79);
      value = SharedStateOrderingValue();
      break;
    case 105:
      queueProperty = SslDnProperty();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 127:
      queueProperty = IssuerDnProperty();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 139:
      queueProperty = Application();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 162:
      queueProperty = PriorityOrdering();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 163:
      queueProperty = UserProperty();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 164:
      queueProperty = AuthenticatorProperty();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    default:
      jj_la1[150] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    if (pMap == null)
        pMap = new OrderedMap();
    pMap.put(new Integer(queueProperty), value);
    return pMap;
  }

  /**
   * Options for the kind-59 durable subscriber form: the QueueBrokerProperty set plus the two
   * topic flags of kinds 160 and 161.
   */
  final public OrderedMap DurableSubscriberBrokerProperty(OrderedMap pMap) throws ParseException {
    Value value = null;
    int brokerProperty = -1;
    switch (jj_nt.kind) {
    case 57:
    case 89:
    case 138:
      brokerProperty = ClientGroup();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 91:
    case 137:
      brokerProperty = SharedState();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 95:
    case 155:
      brokerProperty = SharedStateOrdering();
      jj_consume_token(79);
      value = SharedStateOrderingValue();
      break;
    case 105:
      brokerProperty = SslDnProperty();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 127:
      brokerProperty = IssuerDnProperty();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 139:
      brokerProperty = Application();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 160:
      brokerProperty = DeadLetterOnly();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 161:
      brokerProperty = LocalOnly();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 162:
      brokerProperty = PriorityOrdering();
      jj_consume_token(79);
      value = BooleanValue();
      break;
    case 163:
      brokerProperty = UserProperty();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    case 164:
      brokerProperty = AuthenticatorProperty();
      jj_consume_token(79);
      value = StringPropertyValue();
      break;
    default:
      jj_la1[151] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    if (pMap == null)
        pMap = new OrderedMap();
    pMap.put(new Integer(brokerProperty), value);
    return pMap;
  }

  /**
   * Reads one or more names written one after another with no separator token. The loop continues
   * while the next token is a name kind, so the result always has at least one element, and a
   * missing first name fails inside Name().
   */
  final public ArrayList NameList() throws ParseException {
    ArrayList list = new ArrayList();
    label_1:
    while (true) {
      list.add(Name());
      switch (jj_nt.kind) {
      case 174:
      case 175:
      case 176:
        ;
        break;
      default:
        jj_la1[152] = jj_gen;
        break label_1;
      }
    }
    return list;
  }

  /**
   * Kind 100 gives TRUE and kind 101 gives FALSE. Kind 177 gives a Variable holding the raw image,
   * leaving the boolean unresolved here.
   */
  final public Value BooleanValue() throws ParseException {
    Token tk = null;
    switch (jj_nt.kind) {
    case 100:
      jj_consume_token(100);
      return new BooleanValue(Boolean.TRUE);
    case 101:
      jj_consume_token(101);
      return new BooleanValue(Boolean.FALSE);
    case 177:
      tk = jj_consume_token(177);
      return new Variable(tk.image);
    default:
      jj_la1[153] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  /**
   * Only two literal orderings exist, mapped to the fixed strings none and publisher whatever the
   * typed spelling. A variable is again kept unresolved.
   */
  final public Value SharedStateOrderingValue() throws ParseException {
    Token tk = null;
    switch (jj_nt.kind) {
    case 99:
      jj_consume_token(99);
      return new StringValue("none");
    case 124:
      jj_consume_token(124);
      return new StringValue("publisher");
    case 177:
      tk = jj_consume_token(177);
      return new Variable(tk.image);
    default:
      jj_la1[154] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  /**
   * Kinds 174 and 175 are single- and double-quoted literals, which are unwrapped and unescaped,
   * and kind 176 is used as typed. The variable kind 177 is not accepted, so names, unlike
   * property values, cannot come from variables.
   */
  final public String Name() throws ParseException {
    Token ink = null;
    switch (jj_nt.kind) {
    case 174:
      ink = jj_consume_token(174);
      return extractSingleQuotedString(ink.image);
    case 175:
      ink = jj_consume_token(175);
      return extractDoubleQuotedString(ink.image);
    case 176:
      ink = jj_consume_token(176);
      return ink.image;
    default:
      jj_la1[155] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  /**
   * Accepts the same three literal forms as Name(), wrapped in StringValue, plus kind 177 as a
   * Variable. Example: a single-quoted image made of just two quotes gives a StringValue holding
   * the empty string.
   */
  final public Value StringPropertyValue() throws ParseException {
    Token tk = null;
    switch (jj_nt.kind) {
    case 174:
      tk = jj_consume_token(174);
      return new StringValue(extractSingleQuotedString(tk.image));
    case 175:
      tk = jj_consume_token(175);
      return new StringValue(extractDoubleQuotedString(tk.image));
    case 176:
      tk = jj_consume_token(176);
      return new StringValue(tk.image);
    case 177:
      tk = jj_consume_token(177);
      return new Variable(tk.image);
    default:
      jj_la1[156] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

// PROPERTIES
  final public int TopicName() throws ParseException {
    // Each property helper consumes one keyword, in either of its kinds where there are two, and
    // returns the Command constant used as the map key. The calling *Property method has already
    // checked the kind, so from there these calls cannot fail.
    switch (jj_nt.kind) {
    case 85:
      jj_consume_token(85);
      return Command.PROPERTY_TOPIC_NAME;
    case 128:
      jj_consume_token(128);
      return Command.PROPERTY_TOPIC_NAME;
    default:
      jj_la1[157] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  final public int QueueName() throws ParseException {
    switch (jj_nt.kind) {
    case 86:
      jj_consume_token(86);
      return Command.PROPERTY_QUEUE_NAME;
    case 129:
      jj_consume_token(129);
      return Command.PROPERTY_QUEUE_NAME;
    default:
      jj_la1[158] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  final public int EventType() throws ParseException {
    jj_consume_token(133);
    return Command.PROPERTY_EVENT_TYPE;
  }

  final public int BrokerHost() throws ParseException {
    switch (jj_nt.kind) {
    case 87:
      jj_consume_token(87);
      return Command.PROPERTY_BROKER_HOST;
    case 135:
      jj_consume_token(135);
      return Command.PROPERTY_BROKER_HOST;
    default:
      jj_la1[159] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  final public int BrokerName() throws ParseException {
    switch (jj_nt.kind) {
    case 88:
      jj_consume_token(88);
      return Command.PROPERTY_BROKER_NAME;
    case 136:
      jj_consume_token(136);
      return Command.PROPERTY_BROKER_NAME;
    default:
      jj_la1[160] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  /**
   * Three kinds, including 57, which is the group keyword in create, delete, display, permit and
   * deny. Inside a property list it yields the client group key.
   */
  final public int ClientGroup() throws ParseException {
    switch (jj_nt.kind) {
    case 57:
      jj_consume_token(57);
      return Command.PROPERTY_CLIENT_GROUP;
    case 89:
      jj_consume_token(89);
      return Command.PROPERTY_CLIENT_GROUP;
    case 138:
      jj_consume_token(138);
      return Command.PROPERTY_CLIENT_GROUP;
    default:
      jj_la1[161] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  final public int Application() throws ParseException {
    jj_consume_token(139);
    return Command.PROPERTY_APPLICATION;
  }

  final public int SessionClientGroup() throws ParseException {
    switch (jj_nt.kind) {
    case 107:
      jj_consume_token(107);
      return Command.PROPERTY_SESSION_CLIENT_GROUP;
    case 154:
      jj_consume_token(154);
      return Command.PROPERTY_SESSION_CLIENT_GROUP;
    default:
      jj_la1[162] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  final public int SubscriberClientGroup() throws ParseException {
    switch (jj_nt.kind) {
    case 106:
      jj_consume_token(106);
      return Command.PROPERTY_SUBSCRIBER_CLIENT_GROUP;
    case 158:
      jj_consume_token(158);
      return Command.PROPERTY_SUBSCRIBER_CLIENT_GROUP;
    default:
      jj_la1[163] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  final public int ConnectionClientGroup() throws ParseException {
    switch (jj_nt.kind) {
    case 109:
      jj_consume_token(109);
      return Command.PROPERTY_CONNECTION_CLIENT_GROUP;
    case 157:
      jj_consume_token(157);
      return Command.PROPERTY_CONNECTION_CLIENT_GROUP;
    default:
      jj_la1[164] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  final public int SharedState() throws ParseException {
    switch (jj_nt.kind) {
    case 91:
      jj_consume_token(91);
      return Command.PROPERTY_SHARED_STATE;
    case 137:
      jj_consume_token(137);
      return Command.PROPERTY_SHARED_STATE;
    default:
      jj_la1[165] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  final public int SharedStateOrdering() throws ParseException {
    switch (jj_nt.kind) {
    case 95:
      jj_consume_token(95);
      return Command.PROPERTY_SHARED_STATE_ORDERING;
    case 155:
      jj_consume_token(155);
      return Command.PROPERTY_SHARED_STATE_ORDERING;
    default:
      jj_la1[166] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  final public int TemporaryEventTopicName() throws ParseException {
    switch (jj_nt.kind) {
    case 97:
      jj_consume_token(97);
      return Command.PROPERTY_TEMPORARY_TOPIC_EVENT_TYPE;
    case 159:
      jj_consume_token(159);
      return Command.PROPERTY_TEMPORARY_TOPIC_EVENT_TYPE;
    default:
      jj_la1[167] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

// shared by all connection factories
  final public int MarshalInClassName() throws ParseException {
    jj_consume_token(149);
    return Command.PROPERTY_MARSHAL_IN_CLASSNAME;
  }

  final public int MarshalOutClassName() throws ParseException {
    jj_consume_token(150);
    return Command.PROPERTY_MARSHAL_OUT_CLASSNAME;
  }

  final public int ClientId() throws ParseException {
    jj_consume_token(126);
    return Command.PROPERTY_CLIENT_ID;
  }

  final public int ConnectionClientId() throws ParseException {
    jj_consume_token(153);
    return Command.PROPERTY_CONNECTION_CLIENT_ID;
  }

  final public int SslKeystore() throws ParseException {
    jj_consume_token(142);
    return Command.PROPERTY_SSL_KEYSTORE;
  }

  final public int SslKeystoreType() throws ParseException {
    jj_consume_token(143);
    return Command.PROPERTY_SSL_KEYSTORE_TYPE;
  }

  final public int SslTruststore() throws ParseException {
    jj_consume_token(144);
    return Command.PROPERTY_SSL_TRUSTSTORE;
  }

  final public int SslTruststoreType() throws ParseException {
    jj_consume_token(145);
    return Command.PROPERTY_SSL_TRUSTSTORE_TYPE;
  }

  final public int SslEncrypted() throws ParseException {
    jj_consume_token(146);
    return Command.PROPERTY_SSL_ENCRYPTED;
  }

  /**
   * These four helpers consume the same keywords (105, 127, 163, 164) as SslDn(), IssuerDn(),
   * User() and Authenticator(). They return a property-map key instead of reading a value.
   */
  final public int SslDnProperty() throws ParseException {
    jj_consume_token(105);
    return Command.PROPERTY_SSL_DN;
  }

  final public int IssuerDnProperty() throws ParseException {
    jj_consume_token(127);
    return Command.PROPERTY_ISSUER_DN;
  }

  final public int UserProperty() throws ParseException {
    jj_consume_token(163);
    return Command.PROPERTY_USER;
  }

  final public int AuthenticatorProperty() throws ParseException {
    jj_consume_token(164);
    return Command.PROPERTY_AUTHENTICATOR;
  }

  final public int SslPasswordProperty() throws ParseException {
    jj_consume_token(141);
    return Command.PROPERTY_SSL_PASSWORD;
  }

  final public int TcpConnectionSharing() throws ParseException {
    jj_consume_token(156);
    return Command.PROPERTY_TCP_CONNECTION_SHARING;
  }

  final public int StrictClientId() throws ParseException {
    jj_consume_token(148);
    return Command.PROPERTY_STRICT_CLIENT_ID;
  }

  final public int UseXA() throws ParseException {
    jj_consume_token(103);
    return Command.PROPERTY_USE_XA;
  }

  final public int PriorityOrdering() throws ParseException {
    jj_consume_token(162);
    return Command.PROPERTY_PRIORITY_ORDERING;
  }

  final public int DeadLetterOnly() throws ParseException {
    jj_consume_token(160);
    return Command.PROPERTY_DEAD_LETTER_ONLY;
  }

  final public int LocalOnly() throws ParseException {
    jj_consume_token(161);
    return Command.PROPERTY_LOCAL_ONLY;
  }

  // cluster
  final public int ClusterBrokers() throws ParseException {
    jj_consume_token(165);
    return Command.PROPERTY_CLUSTER_BROKERS;
  }

  // cluster
  final public int ClusterName() throws ParseException {
    jj_consume_token(166);
    return Command.PROPERTY_CLUSTER_NAME;
  }

  // cluster
  final public int ClusterPolicy() throws ParseException {
    jj_consume_token(167);
    return Command.PROPERTY_CLUSTER_POLICY;
  }

  // cluster
  final public int IncludeAllBrokers() throws ParseException {
    jj_consume_token(168);
    return Command.PROPERTY_CLUSTER_INCL_ALL_BROKERS;
  }

  // cluster
  final public int Weights() throws ParseException {
    jj_consume_token(169);
    return Command.PROPERTY_CLUSTER_POLICY_WRR_BROKER_WEIGHT;
  }

  // cluster
  final public int MultiSendCount() throws ParseException {
    jj_consume_token(170);
    return Command.PROPERTY_CLUSTER_POLICY_MSG_COUNT;
  }

  // cluster
  final public int ClusterPolicyOverride() throws ParseException {
    jj_consume_token(173);
    return Command.PROPERTY_CLUSTER_POLICY_OVERRIDE;
  }

  // cluster
  final public int ClusterRefreshInterval() throws ParseException {
    jj_consume_token(171);
    return Command.PROPERTY_CLUSTER_REFRESH_INTERVAL;
  }

  // cluster
  final public int ClusterConnFactories() throws ParseException {
    jj_consume_token(172);
    return Command.PROPERTY_CLUSTER_CONNECTION_FACTORIES;
  }

    /**
     * Six static tables, one per block of 32 token kinds. A set bit j in jj_la1_k[i] means choice
     * point i accepts kind 32*k + j. Example: kind 80 is 64 + 16, so it is bit 16 of jj_la1_2.
     */
    private static int[] jj_la1_0;
    private static int[] jj_la1_1;
    private static int[] jj_la1_2;
    private static int[] jj_la1_3;
    private static int[] jj_la1_4;
    private static int[] jj_la1_5;
    static {
        // Filled once when the class loads. Each table has one entry per choice point, in the same
        // order as jj_la1.
        jj_la1_init_0();
        jj_la1_init_1();
        jj_la1_init_2();
        jj_la1_init_3();
        jj_la1_init_4();
        jj_la1_init_5();
    }
    /**
     * Word 0 of each choice point covers kinds 0 to 31.
     */
    private static void jj_la1_init_0() {
        jj_la1_0 = new int[]{-8388608, 0, 0, -8388608, 134217728, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 1082130432, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -2130706432, 0,
                67108864, 0, -8388608, -8388608, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 33554432, 0, 0, -8388608, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }
    /**
     * Word 1 covers kinds 32 to 63.
     */
    private static void jj_la1_init_1() {
        jj_la1_1 = new int[]{2080703, 0, 0, 2080703, 4, 0, 64, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 100663296,
                402653184, 1610612736, -16777216, 0, -2130706432, 0, 0, 0, 100663296, 402653184, 1610612736, -16777216,
                -2130706432, 262176, 0, 0, 0, 524544, 33554432, 64, 33554432, 64, 33554432, 64, 33554432, 64, 33554432,
                64, 33554432, 64, 0, 64, 0, 64, 0, 64, 0, 64, 0, 64, 685768704, 33554432, 64, 33554432, 33554432,
                33554432, 64, 33554432, 64, 33554432, 64, 0, 64, 0, 64, 0, 64, 0, 0, 685768704, 0, 0, 0, 2, 0, 2080703,
                2080703, 2097152, 4194304, 8388608, 0, 0, 0, 0, 0, 0, -2130706432, 32768, 0, 0, 2080703, 0, 536870912,
                0, 0, 0, 0, 0, 0, 0, 0, 64, 33554432, 33554432, 64, 134217728, 0, 33554432, 64, 0, 0, 64, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 2113929216, 33554432, 33554432, 0, 33554432, 33554432, 0, 33554432, 33554432, 0,
                0, 0, 33554432, 33554432, 0, 0, 0, 0, 0, 0, 0, 0, 0, 33554432, 0, 0, 0, 0, 0, 0};
    }
    /**
     * Word 2 covers kinds 64 to 95.
     */
    private static void jj_la1_init_2() {
        jj_la1_2 = new int[]{65536, 65536, 65536, 0, 0, 0, 0, 131072, 0, 262144, 536870912, 536870912, 1048576, 0,
                32768, 0, 32768, 32768, 0, 0, 0, 536870912, 0, 0, 0, 0, 0, 0, 0, 262144, 536870912, 0, 0, 0, 0, 0, 0,
                268435456, 16777216, 8388608, 0, 58720256, 0, -1954545664, 0, -1954545664, 0, 33554432, 0, -1979711488,
                0, -1979711488, 0, 0, 0, -2013265920, 0, -2013265920, 0, -2011168768, 0, -2009071616, 0, 32767,
                58720256, 0, -1954545664, -1954545664, 33554432, 0, -1979711488, 0, -1979711488, 0, 0, 0, -2013265920,
                0, -2013265920, 0, -2011168768, -2009071616, 32767, 131072, 0, 131072, 0, 131072, 0, 0, 1, 2, 4, 72,
                144, 288, 4608, 9216, 18432, 0, 0, 8388608, 16777216, 0, 262144, 0, 131072, 1073741824, 131072,
                1073741824, 0, 0, 0, 0, 0, -1979711488, -1979711488, 0, 1073741824, 0, -1979711488, 0, 131072, 0, 0,
                1073741824, 131072, 1073741824, 268435456, 0, 268435456, 0, 268435456, 0, 268435456, 0, 536870912,
                536870912, 0, -1954545664, -1979711488, -2013265920, 58720256, 33554432, 0, -1954545664, -1979711488,
                -2013265920, -2011168768, -2009071616, -1979711488, -1979711488, 0, 0, 0, 0, 0, 2097152, 4194304,
                8388608, 16777216, 33554432, 0, 0, 0, 134217728, Integer.MIN_VALUE, 0};
    }
    /**
     * Word 3 covers kinds 96 to 127.
     */
    private static void jj_la1_init_3() {
        jj_la1_3 = new int[]{0, 0, 0, 0, 0, 524288, 0, 0, 67125248, 0, 0, 0, 0, 524288, 0, 131072, 0, 0, 0, 16809984,
                524288, 0, 0, 0, 0, 557056, 0, 0, 0, 0, 0, 0, 0, 0, 32768, 0, 0, 0, 32768, 65536, 0, 1073741952, 0,
                1073753218, 0, 1073752192, 0, 1073741952, 0, 1073753218, 0, 1073752192, 0, 128, 0, 11394, 0, 10368, 0,
                0, 0, 0, 0, 256, 1073741952, 0, 1073753218, 1073752192, 1073741952, 0, 1073753218, 0, 1073752192, 0,
                128, 0, 11394, 0, 10368, 0, 0, 0, 256, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 65536,
                32768, 0, 0, 4194304, 0, 0, 0, 0, 2097152, 33554432, -2147483136, -2147483136, 0, -2111831552,
                -2111831552, 0, 0, 1073741888, -2147483136, 0, 0, -2147483136, 0, 0, 0, 0, 0, 4, 0, 143654913, 0, 4, 0,
                143654913, 0, 0, 262144, 1073753218, 1073753218, 11394, 1073741952, 1073741952, 128, 1073752192,
                1073752192, 10368, 0, 0, -2147483136, -2147483136, 0, 48, 268435464, 0, 0, 0, 0, 0, 0, 0, 2048, 1024,
                8192, 0, 0, 2};
    }
    /**
     * Word 4 covers kinds 128 to 159.
     */
    private static void jj_la1_init_4() {
        jj_la1_4 = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 64, 0, 0, 0, 4096, 0, 0, 0, 0, 0, 8388608, 0,
                0, 0, 0, 0, 0, 0, 0, 8388608, 0, 0, 0, 256, 128, 0, 6802816, 0, -25702528, 0, 1048039296, 0, 6802432, 0,
                -25702912, 0, 1048038912, 0, 6291456, 0, -26213888, 0, 1047527936, 0, 134218273, 0, 134218242, 0, 0,
                6802816, 0, -25702528, 1048039296, 6802432, 0, -25702912, 0, 1048038912, 0, 6291456, 0, -26213888, 0,
                1047527936, 0, 134218273, 134218242, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 128, 256,
                0, 0, 8388628, 0, 0, 0, 0, 0, 0, 0, 0, 0, 134221312, 134221312, 0, 0, 0, 134221312, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 25165836, -25702528, -25702912, -26213888, 6802816, 6802432, 6291456,
                1048039296, 1048038912, 1047527936, 134218273, 134218242, 134221312, 134221312, 0, 0, 0, 0, 0, 1, 2,
                128, 256, 1024, 67108864, 1073741824, 536870912, 512, 134217728, Integer.MIN_VALUE};
    }
    /**
     * Word 5 covers kinds 160 and above, up to the last kind below 182 that generateParseException
     * can record.
     */
    private static void jj_la1_init_5() {
        jj_la1_5 = new int[]{0, 0, 0, 0, 0, 245760, 0, 114688, 0, 0, 0, 245760, 0, 245760, 0, 0, 0, 0, 131072, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 114688, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 12256, 0, 12256, 0,
                12256, 0, 15488, 0, 15488, 0, 15488, 0, 7, 0, 4, 0, 0, 0, 0, 0, 0, 12256, 0, 12256, 0, 12256, 0, 15488,
                0, 15488, 0, 15488, 0, 7, 4, 0, 114688, 0, 114688, 0, 114688, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 114688, 114688, 114688, 114688, 0, 0, 8, 8, 0, 31, 31, 0, 0, 0, 28, 0, 114688, 8, 0, 114688,
                114688, 114688, 0, 0, 0, 0, 0, 0, 0, 0, 0, 245760, 0, 0, 12256, 15488, 0, 12256, 15488, 0, 12256, 15488,
                7, 4, 28, 31, 114688, 131072, 131072, 114688, 245760, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

  /** Constructor with InputStream. */
  public JmsAdminParser(InputStream stream) {
     this(stream, null);
  }
  /** Constructor with InputStream and supplied encoding */
  public JmsAdminParser(InputStream stream, String encoding) {
    try { jj_input_stream = new JavaCharStream(stream, encoding, 1, 1); } catch(UnsupportedEncodingException e) { throw new RuntimeException(e); }
    token_source = new JmsAdminParserTokenManager(jj_input_stream);
    token = new Token();
    // The first token is read during construction, so a lexical error in it surfaces from the
    // constructor rather than from parse().
    jj_nt = token_source.getNextToken();
    token.next = jj_nt;
    jj_gen = 0;
    // Every choice point starts at -1 so none of them matches jj_gen, which starts at 0.
    for (int i = 0; i < 168; i++) jj_la1[i] = -1;
  }

  /** Reinitialise. */
  public void ReInit(InputStream stream) {
     ReInit(stream, null);
  }
  /** Reinitialise. */
  public void ReInit(InputStream stream, String encoding) {
    try { jj_input_stream.ReInit(stream, encoding, 1, 1); } catch(UnsupportedEncodingException e) { throw new RuntimeException(e); }
    token_source.ReInit(jj_input_stream);
    token = new Token();
    jj_nt = token_source.getNextToken();
    token.next = jj_nt;
    jj_gen = 0;
    for (int i = 0; i < 168; i++) jj_la1[i] = -1;
  }

  /** Constructor. */
  public JmsAdminParser()
  {
    // Starts on an empty string, so construction just reads end of input; parse() later supplies
    // real text through ReInit(Reader).
    this(new StringReader(""));
  }
  /** Constructor. */
  public JmsAdminParser(Reader stream) {
    jj_input_stream = new JavaCharStream(stream, 1, 1);
    token_source = new JmsAdminParserTokenManager(jj_input_stream);
    token = new Token();
    jj_nt = token_source.getNextToken();
    token.next = jj_nt;
    jj_gen = 0;
    for (int i = 0; i < 168; i++) jj_la1[i] = -1;
  }

  /** Reinitialise. */
  public void ReInit(Reader stream) {
    // Reuses the existing character stream and token manager instead of creating new ones. This is
    // the path parse() takes for every string.
    jj_input_stream.ReInit(stream, 1, 1);
    token_source.ReInit(jj_input_stream);
    token = new Token();
    jj_nt = token_source.getNextToken();
    token.next = jj_nt;
    jj_gen = 0;
    for (int i = 0; i < 168; i++) jj_la1[i] = -1;
  }

  /** Constructor with generated Token Manager. */
  public JmsAdminParser(JmsAdminParserTokenManager tm) {
    // The token manager is taken as given and jj_input_stream stays unset, so the Reader and
    // InputStream ReInit methods, and therefore parse(), need one of the other constructors.
    token_source = tm;
    token = new Token();
    jj_nt = token_source.getNextToken();
    token.next = jj_nt;
    jj_gen = 0;
    for (int i = 0; i < 168; i++) jj_la1[i] = -1;
  }

  /** Reinitialise. */
  public void ReInit(JmsAdminParserTokenManager tm) {
    token_source = tm;
    token = new Token();
    jj_nt = token_source.getNextToken();
    token.next = jj_nt;
    jj_gen = 0;
    for (int i = 0; i < 168; i++) jj_la1[i] = -1;
  }

  /**
   * Consumes the lookahead if its kind matches. It first advances tentatively, reusing cached
   * tokens linked by next or fetching a new one, and on a mismatch puts token and jj_nt back, so
   * the input position is unchanged when the exception is thrown. A match bumps jj_gen, which
   * makes every choice-point stamp from the old position stale.
   */
  private Token jj_consume_token(int kind) throws ParseException {
    Token oldToken = token;
    // jj_nt.next is non-null when getToken has already looked further ahead, and that cached token
    // is used instead of asking the token manager.
    if ((token = jj_nt).next != null) jj_nt = jj_nt.next;
    else jj_nt = jj_nt.next = token_source.getNextToken();
    if (token.kind == kind) {
      jj_gen++;
      return token;
    }
    // Undoes the tentative advance. The caller sees token as the last good token, which
    // generateParseException stores as currentToken, and jj_nt as the offending one.
    jj_nt = token;
    token = oldToken;
    jj_kind = kind;
    throw generateParseException();
  }


/** Get the next Token. */
  final public Token getNextToken() {
    // Advances unconditionally, with no kind check, for callers such as RestOfLine that skip
    // tokens. It keeps token.next equal to jj_nt and bumps jj_gen like a successful match.
    if ((token = jj_nt).next != null) jj_nt = jj_nt.next;
    else jj_nt = jj_nt.next = token_source.getNextToken();
    jj_gen++;
    return token;
  }

/** Get the specific Token. */
  final public Token getToken(int index) {
    // Walks index links ahead of the last consumed token, fetching and linking new tokens as
    // needed, without moving token or jj_nt. getToken(0) returns the last consumed token and
    // getToken(1) the lookahead.
    Token t = token;
    for (int i = 0; i < index; i++) {
      if (t.next != null) t = t.next;
      else t = t.next = token_source.getNextToken();
    }
    return t;
  }

  /** Generate ParseException. */
  public ParseException generateParseException() {
    // Builds the expected-kind list for the current position from the failed token kind and from
    // every choice point stamped with the current jj_gen.
    jj_expentries.clear();
    // One slot per token kind, 182 in all. The six bit tables span 192 bit positions, so no table
    // entry may set a bit for kind 182 or above, or the index below would fall outside this array.
    boolean[] la1tokens = new boolean[182];
    if (jj_kind >= 0) {
      la1tokens[jj_kind] = true;
      jj_kind = -1;
    }
    for (int i = 0; i < 168; i++) {
      // Only choice points whose stamp equals jj_gen were skipped at the current input position,
      // and older stamps belong to positions already passed. Example: if jj_gen is 7 and
      // jj_la1[38] and jj_la1[39] both hold 7, the kinds of both optional connect parts are
      // reported, while a slot holding 6 is ignored.
      if (jj_la1[i] == jj_gen) {
        for (int j = 0; j < 32; j++) {
          if ((jj_la1_0[i] & (1<<j)) != 0) {
            la1tokens[j] = true;
          }
          if ((jj_la1_1[i] & (1<<j)) != 0) {
            la1tokens[32+j] = true;
          }
          if ((jj_la1_2[i] & (1<<j)) != 0) {
            la1tokens[64+j] = true;
          }
          if ((jj_la1_3[i] & (1<<j)) != 0) {
            la1tokens[96+j] = true;
          }
          if ((jj_la1_4[i] & (1<<j)) != 0) {
            la1tokens[128+j] = true;
          }
          if ((jj_la1_5[i] & (1<<j)) != 0) {
            la1tokens[160+j] = true;
          }
        }
      }
    }
    // Kinds are emitted in ascending order, each as a one-token sequence, so the error lists
    // single alternatives rather than longer sequences.
    for (int i = 0; i < 182; i++) {
      if (la1tokens[i]) {
        jj_expentry = new int[1];
        jj_expentry[0] = i;
        jj_expentries.add(jj_expentry);
      }
    }
    int[][] exptokseq = new int[jj_expentries.size()][];
    for (int i = 0; i < jj_expentries.size(); i++) {
      exptokseq[i] = jj_expentries.get(i);
    }
    // token is the last consumed token. tokenImage supplies the display text for each kind, and
    // parse() forwards it to SyntaxErrorException.
    return new ParseException(token, exptokseq, tokenImage);
  }

  /** Enable tracing. */
  final public void enable_tracing() {
  }

  /** Disable tracing. */
  final public void disable_tracing() {
  }

}
