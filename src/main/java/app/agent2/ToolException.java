/*
 * Carries a tool error code, and the message is fixed from that code when the exception is
 * constructed.
 */
package app.agent2;

public final class ToolException extends Exception {
   public final String errorCode;

   public ToolException(String errorCode) {
      super(messageFor(errorCode));
      this.errorCode = errorCode;
   }

   // Maps a tool error code to the message shown to the user.
   private static final String messageFor(String code) {
      byte branch = -1;
      // Switching on hashCode and then calling equals stops a hash collision from matching the
      // wrong code. A null code throws NullPointerException here, so the constructor fails before
      // errorCode is set.
      switch(code.hashCode()) {
      case -2113369772:
         if(code.equals("TOOL_INPUT_TOO_LARGE")) {
            branch = 0;
         }
         break;
      case -1592745211:
         if(code.equals("DOCUMENT_UNSUPPORTED_FORMAT")) {
            branch = 1;
         }
         break;
      case 729013835:
         if(code.equals("DOCUMENT_NOT_AUTHORIZED")) {
            branch = 2;
         }
      }

      String message;
      switch(branch) {
      case 0:
         message = "工具读取内容超过 128 KiB 限制";
         break;
      case 1:
         message = "当前仅支持 UTF-8 文本、Markdown、CSV、TSV、XML 和 JSON，暂不支持 PDF 或 Office 文档";
         break;
      case 2:
         message = "文档未授权或授权已失效，请重新选择";
         break;
      // Any other code, including one that differs only in letter case, gets the generic failure
      // message.
      default:
         message = "工具无法完成，请核对权限、格式与可用性";
      }

      return message;
   }
}
