/*
 * Carries a server result code with its message and type, and marks four specific codes as
 * special. Of these, 101923 and 101926 map to type 1, and every other code maps to 0.
 */
package cn.elreza.ko.core.result;

import cn.elreza.ko.log.Logger;

public class ResultCode {

    private static final Logger logger = Logger.getLogger(ResultCode.class);

    public int code;
    public String message;
    public int type;
    public int retryLimit = 5;

    public static boolean isSpecialCode(int code) {
        return code == 100011 || code == 101923
                || code == 101926 || code == 100680;
    }

    public static int getSpecialType(int code) {
        int type = 0;
        switch (code) {
            case 101923:
            case 101926:
                type = 1;
                break;
        }
        return type;
    }

    @Override
    public String toString() {
        // Formats as {code,message,type}, for example {100011,null,0} when no message is set.
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(code).append(",");
        builder.append(message).append(",");
        builder.append(type);
        builder.append('}');
        return builder.toString();
    }

}
