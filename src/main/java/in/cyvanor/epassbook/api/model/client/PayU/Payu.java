/*
 * Carries one set of payment-form values as plain strings for Gson to write to or read from JSON.
 * Each field is bound to the JSON key named in its @SerializedName annotation. Every field is a
 * String, including the amount and the production flag, so no number or boolean parsing happens
 * here and the caller must format those values itself. The getters and setters only read and write
 * the matching field. They do no checks, so null, empty or repeated values pass through unchanged.
 */
package in.cyvanor.epassbook.api.model.client.PayU;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payu {

    @SerializedName("IsProduction")
    @Expose
    private String IsProduction;

    @SerializedName("Amount")
    @Expose
    private String Amount;
    @SerializedName("ProductInfo")
    @Expose
    private String ProductInfo;
    @SerializedName("Key")
    @Expose
    private String Key;
    @SerializedName("TransactionId")
    @Expose
    private String TransactionId;
    @SerializedName("FirstName")
    @Expose
    private String FirstName;
    @SerializedName("Email")
    @Expose
    private String Email;
    @SerializedName("Phone")
    @Expose
    private String Phone;
    @SerializedName("Surl")
    @Expose
    private String Surl;
    @SerializedName("Furl")
    @Expose
    private String Furl;
    /**
     * A single string, not a map, so any extra parameters reach this object already packed into
     * one text value.
     */
    @SerializedName("AdditionalParams")
    @Expose
    private String AdditionalParams;

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getIsProduction() {
        return IsProduction;
    }

    public void setIsProduction(String isProduction) {
        IsProduction = isProduction;
    }

    public String getProductInfo() {
        return ProductInfo;
    }

    public void setProductInfo(String productInfo) {
        ProductInfo = productInfo;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(String transactionId) {
        TransactionId = transactionId;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getSurl() {
        return Surl;
    }

    public void setSurl(String surl) {
        Surl = surl;
    }

    public String getFurl() {
        return Furl;
    }

    public void setFurl(String furl) {
        Furl = furl;
    }

    public String getAdditionalParams() {
        return AdditionalParams;
    }

    public void setAdditionalParams(String additionalParams) {
        AdditionalParams = additionalParams;
    }

}
