/*
 * Represents one push message built from a JSON payload string and passed between Android
 * components as a Parcelable. The static create methods parse the payload into public fields,
 * optionally moving known analytics keys out of the nested params JSON into a separate analytics
 * string. The extensions string is parsed lazily into an Extensions object on the first
 * getExtensionsObj call and cached there. writeToParcel and the Parcel constructor must handle the
 * same thirteen fields in the same order. The cached Extensions object is not carried across a
 * parcel or a copy, and is rebuilt on demand.
 */
package com.alipay.pushsdk.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alipay.pushsdk.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Push消息类
 */
public class MPPushMsg implements Parcelable {

    public static final int PUSH_STYLE_COMMON = 0; // 普通样式
    public static final int PUSH_STYLE_LONG_TEXT = 1; // 长文本样式
    public static final int PUSH_STYLE_IMAGE_TEXT = 2; // 图文混合样式
    public String id;
    public boolean silent;
    public String title;
    public String content;
    public String action;
    public String url;
    /**
     * Holds one of the PUSH_STYLE constants; a payload without pushStyle yields 0, the common
     * style.
     */
    public int pushStyle;
    public String iconUrl;
    public String imageUrl;
    public String customId;
    public String params;
    public String analytics;
    public String extensions;
    /**
     * Cache filled by getExtensionsObj; it stays null until that call and is neither parceled nor
     * copied by the copy constructor.
     */
    public Extensions extensionsObj;

    public static final String ANALYTICS_KEY_TASK_ID = "ALIMpsTaskId";
    public static final String ANALYTICS_KEY_CHANNEL = "ALIMpsChannel";
    public static final String ANALYTICS_KEY_PUSH_TYPE = "ALIMpsPushType";
    public static final String ANALYTICS_KEY_TEMPLATE_CODE = "ALIMpsTemplateCode";
    public static final String ANALYTICS_KEY_SCENE = "ALIMpsScene";

    /**
     * Keys that create moves out of params into analytics when params must be JSON.
     */
    private static String[] analyticsKeys = {ANALYTICS_KEY_TASK_ID, ANALYTICS_KEY_CHANNEL,
            ANALYTICS_KEY_PUSH_TYPE, ANALYTICS_KEY_TEMPLATE_CODE, ANALYTICS_KEY_SCENE};

    /**
     * Private, so outside callers get instances through create, the copy constructor or a Parcel.
     */
    private MPPushMsg() {
    }

    /**
     * Treats params as JSON, so the analytics split is applied.
     */
    public static MPPushMsg create(String payload, String channel) {
        return create(payload, channel, false);
    }

    /**
     * Never returns null: an empty payload or any parse error yields a message whose strings are
     * null, with silent false and pushStyle 0. Keys missing from the payload come back from
     * optString as empty strings, not null.
     */
    public static MPPushMsg create(String payload, String channel, boolean canPayloadParamsNonJson) {
        if (!TextUtils.isEmpty(payload)) {
            try {
                JSONObject obj = new JSONObject(payload);
                MPPushMsg msg = new MPPushMsg();
                // The id comes from the channel argument, while the payload's own "id" goes to
                // customId.
                msg.setId(channel);
                msg.setSilent(obj.optBoolean("silent"));
                msg.setTitle(obj.optString("title"));
                msg.setContent(obj.optString("content"));
                msg.setAction(obj.optString("action"));
                msg.setUrl(obj.optString("url"));
                msg.setPushStyle(obj.optInt("pushStyle"));
                msg.setIconUrl(obj.optString("iconUrl"));
                msg.setImageUrl(obj.optString("imageUrl"));
                msg.setCustomId(obj.optString("id"));
                msg.setExtensions(obj.optString("extensions"));
                String str = obj.optString("params");
                // params 可为非JSON格式时原样保存
                if (canPayloadParamsNonJson) {
                    msg.setParams(str);
                } else {
                    // If params is absent, optString gives an empty string, which is not valid
                    // JSON. This line then throws, and the whole message falls back to the empty
                    // instance.
                    JSONObject paramsObj = new JSONObject(str);
                    JSONObject ana = new JSONObject();
                    for (String key : analyticsKeys) {
                        // remove returns null for an absent key, and put with a null value stores
                        // nothing, so only keys that are present reach analytics. Example: params
                        // {"ALIMpsTaskId":"t1","k":"v"} becomes params {"k":"v"} and analytics
                        // {"ALIMpsTaskId":"t1"}.
                        ana.put(key, paramsObj.remove(key));
                    }
                    msg.setParams(paramsObj.toString());
                    msg.setAnalytics(ana.toString());
                }
                return msg;
            } catch (Exception e) {
                LogUtil.e("create MPPushMsg error: ", e);
            }
        }
        return new MPPushMsg();
    }


    /** 扩展字段内容对象 */
    public static class Extensions {
        // 是否撤回消息 默认（0-不撤回；1-  撤回）
        private int revoke;
        /**
         * Filled from the "msg_key" entry of the extensions JSON.
         */
        private String revokeMsgId;

        public int getRevoke() {
            return revoke;
        }

        public String getRevokeMsgId() {
            return revokeMsgId;
        }

        /**
         * Only the value 1 counts as revoked; 0, 2 or any other number returns false.
         */
        public boolean isRevoke() {
            return revoke == 1;
        }

        public void setRevoke(int revoke) {
            this.revoke = revoke;
        }

        public void setRevokeMsgId(String revokeMsgId) {
            this.revokeMsgId = revokeMsgId;
        }

        @Override
        public String toString() {
            return "Extensions{" +
                    "revoke=" + revoke +
                    ", revokeMsgId='" + revokeMsgId + '\'' +
                    '}';
        }
    }

    /**
     * Parses only on the first call, so later setExtensions calls are not reflected once the cache
     * exists. An empty extensions string or invalid JSON leaves revoke 0 and revokeMsgId null, and
     * that empty object is still cached.
     */
    public Extensions getExtensionsObj() {
        if (extensionsObj == null) {
            extensionsObj = new Extensions();
            try {
                if (!TextUtils.isEmpty(getExtensions())) {
                    JSONObject extObjForRevoke = new JSONObject(getExtensions());
                    extensionsObj.setRevoke(extObjForRevoke.optInt("revoke"));
                    extensionsObj.setRevokeMsgId(extObjForRevoke.optString("msg_key"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return extensionsObj;
    }

    public String getAction() {
        return action;
    }

    public String getAnalytics() {
        return analytics;
    }

    public String getContent() {
        return content;
    }

    public String getCustomId() {
        return customId;
    }

    public String getExtensions() {
        return extensions;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getParams() {
        return params;
    }

    public int getPushStyle() {
        return pushStyle;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * True only when action is exactly the string "1"; TextUtils.equals also accepts a null action
     * without throwing.
     */
    public boolean isActionDeepLink() {
        return TextUtils.equals(action, "1");
    }

    public boolean isSilent() {
        return silent;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAnalytics(String analytics) {
        this.analytics = analytics;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setPushStyle(int pushStyle) {
        this.pushStyle = pushStyle;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format. It must match the reads in the Parcel
        // constructor one for one, or every later field is read into the wrong slot.
        dest.writeString(this.id);
        // silent travels as a single byte, which the Parcel constructor maps back with != 0.
        dest.writeByte(silent ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.action);
        dest.writeString(this.url);
        dest.writeInt(this.pushStyle);
        dest.writeString(this.iconUrl);
        dest.writeString(this.imageUrl);
        dest.writeString(this.customId);
        dest.writeString(this.params);
        dest.writeString(this.analytics);
        dest.writeString(this.extensions);
    }

    /**
     * Copies the fields one by one but leaves extensionsObj null, so the copy reparses extensions
     * on its first getExtensionsObj call.
     */
    public MPPushMsg(MPPushMsg source) {
        this.id = source.id;
        this.silent = source.silent;
        this.title = source.title;
        this.content = source.content;
        this.action = source.action;
        this.url = source.url;
        this.pushStyle = source.pushStyle;
        this.iconUrl = source.iconUrl;
        this.imageUrl = source.imageUrl;
        this.customId = source.customId;
        this.params = source.params;
        this.analytics = source.analytics;
        this.extensions = source.extensions;
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a field added to one side must be added to
     * the other at the same position.
     */
    public MPPushMsg(Parcel in) {
        this.id = in.readString();
        this.silent = in.readByte() != 0;
        this.title = in.readString();
        this.content = in.readString();
        this.action = in.readString();
        this.url = in.readString();
        this.pushStyle = in.readInt();
        this.iconUrl = in.readString();
        this.imageUrl = in.readString();
        this.customId = in.readString();
        this.params = in.readString();
        this.analytics = in.readString();
        this.extensions = in.readString();
    }

    /**
     * Required by Parcelable so Android can rebuild messages from a Parcel through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<MPPushMsg> CREATOR = new Parcelable.Creator<MPPushMsg>() {
        @Override
        public MPPushMsg createFromParcel(Parcel source) {
            return new MPPushMsg(source);
        }

        @Override
        public MPPushMsg[] newArray(int size) {
            return new MPPushMsg[size];
        }
    };

    @Override
    public String toString() {
        // Includes all thirteen parceled fields but not the cached Extensions object.
        return "MPPushMsg{" +
                "id='" + id + '\'' +
                ", silent=" + silent +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", action='" + action + '\'' +
                ", url='" + url + '\'' +
                ", pushStyle=" + pushStyle +
                ", iconUrl='" + iconUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", customId='" + customId + '\'' +
                ", params='" + params + '\'' +
                ", analytics='" + analytics + '\'' +
                ", extensions='" + extensions + '\'' +
                '}';
    }
}
