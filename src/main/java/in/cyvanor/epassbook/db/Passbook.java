/*
 * Holds one installment row for the passbook list, with the date and every amount kept as text
 * that CustomAdapter shows as is.
 */
package in.cyvanor.epassbook.db;

public class Passbook {
    private String instNo;
    private String instDate;
    private String ediAmt;
    private String paidAmt;
    private String oDAmt;


    public String getInstNo() {
        return instNo;
    }

    public void setInstNo(String instNo) {
        this.instNo = instNo;
    }

    public String getInstDate() {
        return instDate;
    }

    public void setInstDate(String instDate) {
        this.instDate = instDate;
    }

    public String getEdiAmt() {
        return ediAmt;
    }

    public void setEdiAmt(String ediAmt) {
        this.ediAmt = ediAmt;
    }

    public String getPaidAmt() {
        return paidAmt;
    }

    public void setPaidAmt(String paidAmt) {
        this.paidAmt = paidAmt;
    }

    public String getODAmt() {
        return oDAmt;
    }

    public void setODAmt(String oDAmt) {
        this.oDAmt = oDAmt;
    }

    /**
     * The constructor never sets advAmt, and CustomAdapter does not read it.
     */
    private String advAmt;

    public String getAdvAmt() {
        return advAmt;
    }

    public void setAdvAmt(String advAmt) {
        this.advAmt = advAmt;
    }

    /**
     * Sets only the four values the list row shows; instDate and advAmt stay null until their
     * setters run.
     */
    public Passbook(String instNo, String ediAmt, String paidAmt, String oDAmt) {
        this.instNo = instNo;
        this.ediAmt = ediAmt;
        this.paidAmt= paidAmt;
        this.oDAmt= oDAmt;
    }

}
