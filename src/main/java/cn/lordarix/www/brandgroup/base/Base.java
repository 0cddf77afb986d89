package cn.lordarix.www.brandgroup.base;

/**
 * Reply status that every model carries beside its own data: code 200 means success, any other
 * code is a failure whose msg is shown to the user.
 */
public class Base {

    public static final int SUCCESS = 200;

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
