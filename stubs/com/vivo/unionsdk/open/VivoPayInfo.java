// Stand-in for the vivo union (payment) SDK.
package com.vivo.unionsdk.open;

public class VivoPayInfo {
    public VivoPayInfo(String productName, String productDesc, String orderAmount, String signature,
                       String appId, String vivoOrderNumber, String vivoSignature, String notifyUrl,
                       String cpOrderNumber, String extInfo, String openId) {
    }
}
