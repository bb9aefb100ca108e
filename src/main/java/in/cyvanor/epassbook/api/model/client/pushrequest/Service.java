/*
 * Carries one service request's details as the nested object that ServiceRequest sends under its
 * service key. Every field is a String except the attached file, which is held as raw bytes. Gson
 * writes each field under its serialized key, and the accessors store and return values unchanged.
 */
package in.cyvanor.epassbook.api.model.client.pushrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Service {

    @SerializedName("CustomerCIF")
    @Expose
    private String customerCIF;
    /**
     * LoanAc is held as a String here, while Customer reads the same key into an Object.
     */
    @SerializedName("LoanAc")
    @Expose
    private String loanAc;
    @SerializedName("ServiceRequestCode")
    @Expose
    private String serviceRequestCode;
    @SerializedName("ServiceRequestName")
    @Expose
    private String serviceRequestName;
    @SerializedName("ServiceRequestType")
    @Expose
    private String serviceRequestType;
    /**
     * The date is kept as plain text; nothing here parses or formats it, so the caller decides the
     * form that is sent.
     */
    @SerializedName("ServiceRequestDate")
    @Expose
    private String serviceRequestDate;
    @SerializedName("ServiceRequestText")
    @Expose
    private String serviceRequestText;
    /**
     * Gson's default adapters write a byte array as a JSON array of numbers, one per byte, each
     * from -128 to 127. For example, the bytes {1, -1} become [1,-1]. A null array leaves the key
     * out.
     */
    @SerializedName("RequestFile")
    @Expose
    private byte[] requestFile;
    @SerializedName("FlagActive")
    @Expose
    private String flagActive;

    public String getCustomerCIF() {
        return customerCIF;
    }

    public void setCustomerCIF(String customerCIF) {
        this.customerCIF = customerCIF;
    }

    public String getLoanAc() {
        return loanAc;
    }

    public void setLoanAc(String loanAc) {
        this.loanAc = loanAc;
    }

    public String getServiceRequestCode() {
        return serviceRequestCode;
    }

    public void setServiceRequestCode(String serviceRequestCode) {
        this.serviceRequestCode = serviceRequestCode;
    }

    public String getServiceRequestName() {
        return serviceRequestName;
    }

    public void setServiceRequestName(String serviceRequestName) {
        this.serviceRequestName = serviceRequestName;
    }

    public String getServiceRequestType() {
        return serviceRequestType;
    }

    public void setServiceRequestType(String serviceRequestType) {
        this.serviceRequestType = serviceRequestType;
    }

    public String getServiceRequestDate() {
        return serviceRequestDate;
    }

    public void setServiceRequestDate(String serviceRequestDate) {
        this.serviceRequestDate = serviceRequestDate;
    }

    public String getServiceRequestText() {
        return serviceRequestText;
    }

    public void setServiceRequestText(String serviceRequestText) {
        this.serviceRequestText = serviceRequestText;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that changes its elements also
     * changes what this object will send.
     */
    public byte[] getRequestFile() {
        return requestFile;
    }

    /**
     * Keeps the caller's array by reference, so edits made to it after this call are seen when the
     * object is serialized.
     */
    public void setRequestFile(byte[] requestFile) {
        this.requestFile = requestFile;
    }

    public String getFlagActive() {
        return flagActive;
    }

    public void setFlagActive(String flagActive) {
        this.flagActive = flagActive;
    }

}
