package cn.lordarix.www.brandgroup.utils.alipay;

import java.util.Map;

/**
 * The result map of Alipay's PayTask.payV2: "resultStatus" ("9000" = paid, anything else = not
 * paid) and "result" (the signed reply, for the server to verify). A null map or a missing key
 * leaves that value null.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
