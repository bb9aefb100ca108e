/*
 * Holds one entry of either the "ListServiceRequestPrimary" or the "ListServiceRequestSecondary"
 * JSON array, since LoanDetailsResponse maps both to this same type. Gson sets the six String
 * fields by their serialized keys, and an absent key leaves null.
 */
package in.cyvanor.epassbook.api.model.client.loandetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListServiceRequest {

    /**
     * Kept as a String with no conversion to boolean, so callers compare its text themselves and
     * must handle null when the key is missing.
     */
    @SerializedName("FlagActive")
    @Expose
    private String flagActive;
    @SerializedName("ServiceRequestCode")
    @Expose
    private String serviceRequestCode;
    @SerializedName("ServiceRequestDesc")
    @Expose
    private String serviceRequestDesc;
    @SerializedName("ServiceRequestName")
    @Expose
    private String serviceRequestName;
    @SerializedName("ServiceRequestText")
    @Expose
    private String serviceRequestText;
    /**
     * A plain String, and nothing in the class limits it to a fixed set of values.
     */
    @SerializedName("ServiceRequestType")
    @Expose
    private String serviceRequestType;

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

    public String getServiceRequestDesc() {
        return serviceRequestDesc;
    }

    public void setServiceRequestDesc(String serviceRequestDesc) {
        this.serviceRequestDesc = serviceRequestDesc;
    }

    public String getServiceRequestText() {
        return serviceRequestText;
    }

    public void setServiceRequestText(String serviceRequestText) {
        this.serviceRequestText = serviceRequestText;
    }

    public String getServiceRequestType() {
        return serviceRequestType;
    }

    public void setServiceRequestType(String serviceRequestType) {
        this.serviceRequestType = serviceRequestType;
    }

    public String getFlagActive() {
        return flagActive;
    }

    public void setFlagActive(String flagActive) {
        this.flagActive = flagActive;
    }

}
