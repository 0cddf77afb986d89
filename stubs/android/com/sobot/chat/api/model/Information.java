/*
 * Stand-in of the Sobot customer-service SDK for this app: the settings of a chat start (app key,
 * user id, goods card). Only the members the app sets, with their getters.
 */
package com.sobot.chat.api.model;

public class Information {
    private String appkey;
    private String uid;
    private ConsultingContent consultingContent;

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public ConsultingContent getConsultingContent() {
        return consultingContent;
    }

    public void setConsultingContent(ConsultingContent consultingContent) {
        this.consultingContent = consultingContent;
    }
}
