/*
 * Receives transparent push messages. It decodes the payload bytes as UTF-8 JSON and routes them
 * by "type" to GtuiUitls with the application instance. Unknown or missing types are ignored.
 */
package com.ixbevia.pandaemploy.main;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.ixbevia.pandaemploy.Application;
import com.ixbevia.pandaemploy.utils.GtuiUitls;

import java.nio.charset.StandardCharsets;

/**
 * 个推透传消息交给 GtuiUitls：{"type":"newMessage","posId","perUserId"} 打开与求职者的聊天，
 * {"type":"posReviewFail","posId"} 打开审核未通过的职位修改
 */
public class PushIntentService extends GTIntentService {

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
        // The payload must be a JSON object; posId, and perUserId for newMessage, are read without
        // has() checks, so they must be present.
        JsonObject data = new Gson().fromJson(new String(message.getPayload(), StandardCharsets.UTF_8), JsonObject.class);
        // A missing type becomes an empty string, which matches neither branch.
        String type = data.has("type") ? data.get("type").getAsString() : "";
        if ("newMessage".equals(type)) {
            GtuiUitls.getInstance().newMessage(Application.getInstance(), data.get("posId").getAsString(), data.get("perUserId").getAsString());
        } else if ("posReviewFail".equals(type)) {
            GtuiUitls.getInstance().posReviewFail(Application.getInstance(), data.get("posId").getAsString());
        }
    }
}
