/*
 * Holds the three link strings Gson reads from a payment_links JSON object, keyed iframe, mobile
 * and web. PaymentOrder nests this object as one of its fields. The getters and setters read and
 * write each field directly.
 */
package in.cyvanor.epassbook.api.model.client.Payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class payment_links {

    @SerializedName("iframe")
    @Expose
    private String iframe;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("web")
    @Expose
    private String web;

    public String getweb() {
        return web;
    }

    public void setweb(String web) {
        this.web = web;
    }

    public String getmobile() {
        return mobile;
    }

    public void setmobile(String mobile) {
        this.mobile = mobile;
    }

    public String getiframe() {
        return iframe;
    }

    public void setiframe(String iframe) {
        this.iframe = iframe;
    }
}
