/*
 * Runs one command by starting sh or su, writing the command and "exit" to its input, and
 * collecting stdout and stderr along with the exit code. Any failure to start or communicate
 * yields result -1 with the exception text as errorMsg.
 */
package cn.elreza.ko.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Runs a shell command, as root through "su" when asked.
 */
public class ShellUtils {

    /**
     * 命令结果: result 为退出码 (-1 表示无法执行)
     */
    public static class CommandResult {

        /**
         * Exit status of the shell; -1 when the command could not be run.
         */
        public int result;

        /**
         * Everything the command wrote to standard output, decoded as UTF-8.
         */
        public String successMsg;

        public String errorMsg;

        public CommandResult(int result, String successMsg, String errorMsg) {
            this.result = result;
            this.successMsg = successMsg;
            this.errorMsg = errorMsg;
        }

        @Override
        public String toString() {
            return "CommandResult [result=" + result + ", successMsg=" + successMsg + ", errorMsg=" + errorMsg + "]";
        }
    }

    public static CommandResult execCommand(String command, boolean isRoot) {
        Process process = null;
        try {
            // If su is not present, exec throws IOException and the result is -1.
            process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            OutputStream os = process.getOutputStream();
            // The trailing "exit" ends the shell after the command; a command may hold several
            // lines.
            os.write((command + "\nexit\n").getBytes("UTF-8"));
            os.flush();
            // Closing stdin also gives the shell end of input.
            os.close();
            // The error output is read beside the standard output, so neither pipe fills and
            // stops the command.
            final InputStream err = process.getErrorStream();
            // A one-element array lets the anonymous thread hand its result back, because it can
            // capture only final locals.
            final String[] errorMsg = new String[1];
            Thread errorReader = new Thread() {
                @Override
                public void run() {
                    try {
                        errorMsg[0] = readAll(err);
                    } catch (java.io.IOException e) {
                        errorMsg[0] = e.toString();
                    }
                }
            };
            errorReader.start();
            String successMsg = readAll(process.getInputStream());
            // join makes the thread's write to errorMsg visible here and ensures it is complete.
            errorReader.join();
            return new CommandResult(process.waitFor(), successMsg, errorMsg[0]);
        } catch (Exception e) {
            // This also catches InterruptedException from join or waitFor.
            return new CommandResult(-1, null, e.toString());
        } finally {
            if (process != null) {
                // destroy runs on every path, so no shell process is left running.
                process.destroy();
            }
        }
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        // The bytes are decoded only after all have been read, so no multi-byte character is split
        // across buffers.
        return out.toString("UTF-8");
    }
}
