/*
 * Stand-in for the lender's backend (ePassBookWC), which cannot be had here. It serves the calls
 * the app posts to veritasCustomerApp/Customer/NAME on 127.0.0.1, with state held in memory and
 * seeded from stubs/backend/lender.json; every answer is computed from the request and that state.
 */
package lender;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class LenderBackend {

    private static final String PATH = "/ePassBookWC/veritasCustomerApp/Customer/";

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final Map<String, JsonObject> customers = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, LocalDateTime> otpExpiries = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final JsonArray serviceRequests = new JsonArray();
    private final HttpServer server;

    public LenderBackend() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/backend/lender.json"))) {
            data = gson.fromJson(reader, JsonObject.class);
        }
        for (JsonElement customer : data.getAsJsonArray("customers")) {
            customers.put(str(customer.getAsJsonObject(), "mobile"), customer.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    /** What GlobalVariables.setChkApiDefaultPath takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/ePassBookWC/";
    }

    /** The service requests received so far. */
    public synchronized JsonArray serviceRequests() {
        return serviceRequests.deepCopy();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JsonObject request;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            request = gson.fromJson(reader, JsonObject.class);
        }
        String name = exchange.getRequestURI().getPath().substring(PATH.length());
        JsonObject answer;
        switch (name) {
            case "SearchCustomerDetail": answer = searchCustomer(request.getAsJsonObject("Customer")); break;
            case "SaveCustomerLogin": answer = saveCustomerLogin(request.getAsJsonObject("Customer")); break;
            case "LoginAuth": answer = login(request.getAsJsonObject("Login")); break;
            case "SearchLoanDetail": answer = loanDetails(str(request, "Token")); break;
            case "SavePayment": answer = savePayment(request.getAsJsonObject("Payments"), exchange); break;
            case "UpdatePaymentStatus": answer = updatePayment(request.getAsJsonObject("Payments")); break;
            case "SaveServiceRequest": answer = saveServiceRequest(request.getAsJsonObject("service")); break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject searchCustomer(JsonObject query) {
        JsonObject customer = customers.get(str(query, "CustomerMobileNo"));
        if (customer == null) {
            return failed("Mobile number is not registered with Veritas");
        }
        if ("N".equals(str(query, "PasswordFlag")) && customer.get("registered").getAsBoolean()) {
            return failed("Customer Already Registered, please log in");
        }
        String otp = String.valueOf(100000 + random.nextInt(900000));
        otps.put(str(customer, "mobile"), otp);
        otpExpiries.put(str(customer, "mobile"), LocalDateTime.now().plusMinutes(10).withNano(0));
        JsonObject found = new JsonObject();
        found.addProperty("CustomerCIF", str(customer, "cif"));
        found.addProperty("BranchName", str(customer, "branch"));
        found.addProperty("CustomerName", str(customer, "name"));
        found.addProperty("CustomerMobileNo", str(customer, "mobile"));
        found.addProperty("CustomerOTP", otp);
        found.addProperty("OPTExpiry", otpExpiries.get(str(customer, "mobile")).toString());
        found.addProperty("LoanAc", str(customer.getAsJsonObject("loan"), "account"));
        JsonObject answer = success();
        answer.add("CustomerList", array(found));
        return answer;
    }

    private JsonObject saveCustomerLogin(JsonObject registration) {
        String mobile = str(registration, "CustomerMobileNo");
        String otp = otps.get(mobile);
        if (otp == null || !otp.equals(str(registration, "CustomerOTP")) || str(registration, "MPIN").isEmpty()
                || LocalDateTime.now().isAfter(otpExpiries.get(mobile))) {
            return failed("Wrong OTP");
        }
        otps.remove(mobile);
        JsonObject customer = customers.get(mobile);
        customer.addProperty("mpin", str(registration, "MPIN"));
        customer.addProperty("registered", true);
        return success();
    }

    private JsonObject login(JsonObject credentials) {
        JsonObject customer = customers.get(str(credentials, "MobileNo"));
        if (customer == null || !customer.get("registered").getAsBoolean()
                || !str(customer, "mpin").equals(str(credentials, "MPIN"))) {
            return failed("Invalid mobile number or MPIN");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(customer, "mobile"));
        JsonObject customerLogin = new JsonObject();
        customerLogin.addProperty("MobileNo", str(customer, "mobile"));
        customerLogin.addProperty("Username", str(customer, "name"));
        customerLogin.addProperty("CustomerCode", str(customer, "cif"));
        customerLogin.addProperty("LoanAc", str(customer.getAsJsonObject("loan"), "account"));
        JsonObject answer = success();
        answer.addProperty("Token", token);
        answer.addProperty("LoginCode", "LC" + (100000 + random.nextInt(900000)));
        answer.addProperty("OrgCode", str(data, "orgCode"));
        answer.addProperty("PaymentOption", str(customer, "paymentOption"));
        answer.add("Customerlogin", array(customerLogin));
        return answer;
    }

    private JsonObject loanDetails(String token) {
        String mobile = tokens.get(token);
        if (mobile == null) {
            return failed("Session expired, please log in again");
        }
        JsonObject customer = customers.get(mobile);
        JsonObject loan = customer.getAsJsonObject("loan");
        LocalDate today = LocalDate.now();
        LocalDate first = today.minusDays(loan.get("firstDueDaysAgo").getAsLong());
        double edi = loan.get("edi").getAsDouble();
        int count = loan.get("instalments").getAsInt();

        JsonArray payments = new JsonArray();
        double paid = 0;
        for (JsonElement payment : customer.getAsJsonArray("payments")) {
            double amount = payment.getAsJsonObject().get("amount").getAsDouble();
            paid += amount;
            JsonObject row = new JsonObject();
            row.addProperty("InstallNo", payments.size() + 1);
            row.addProperty("InstallmentDate", today.minusDays(payment.getAsJsonObject().get("daysAgo").getAsLong()).toString());
            row.addProperty("PaidAmount", amount);
            payments.add(row);
        }

        // The payments so far settle the instalments in order; those due before today and not
        // settled are overdue
        JsonArray passbook = new JsonArray();
        double unapplied = paid;
        double overdue = 0;
        double dueToday = 0;
        for (int no = 1; no <= count && !first.plusDays(no - 1).isAfter(today); no++) {
            LocalDate date = first.plusDays(no - 1);
            double settled = Math.min(edi, unapplied);
            unapplied -= settled;
            double late = date.isBefore(today) ? edi - settled : 0;
            overdue += late;
            if (date.equals(today)) {
                dueToday = edi;
            }
            JsonObject row = new JsonObject();
            row.addProperty("InstallNo", no);
            row.addProperty("DueAmount", edi);
            row.addProperty("PaidAmount", settled);
            row.addProperty("OverDueAmount", late);
            passbook.add(row);
        }

        JsonObject detail = new JsonObject();
        detail.addProperty("CustomerCIF", str(customer, "cif"));
        detail.addProperty("CustomerName", str(customer, "name"));
        detail.addProperty("LoanAc", str(loan, "account"));
        detail.addProperty("ProductName", str(loan, "product"));
        detail.addProperty("SanctionAmount", loan.get("sanctioned").getAsDouble());
        detail.addProperty("FeesAmount", edi * count);
        detail.addProperty("OSAmount", edi * count - paid);
        detail.addProperty("DueAmount", dueToday);
        detail.addProperty("OSDueAmount", overdue);
        detail.addProperty("MaturityDate", first.plusDays(count - 1).toString());
        detail.addProperty("RenewalFlag", str(loan, "renewal"));

        JsonObject answer = success();
        answer.addProperty("LoggedInUserId", mobile);
        answer.addProperty("OrgCode", str(data, "orgCode"));
        answer.addProperty("Token", token);
        answer.addProperty("PaymentOption", str(customer, "paymentOption"));
        answer.add("ListLoanDetail", array(detail));
        answer.add("ListLoanPassBook", passbook);
        answer.add("ListPayments", payments);
        answer.add("ListServiceRequestPrimary", serviceTypes("serviceRequestPrimary"));
        answer.add("ListServiceRequestSecondary", serviceTypes("serviceRequestSecondary"));
        return answer;
    }

    private JsonArray serviceTypes(String list) {
        JsonArray types = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(list)) {
            JsonObject type = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("ServiceRequestCode", str(type, "code"));
            row.addProperty("ServiceRequestName", str(type, "name"));
            row.addProperty("ServiceRequestType", str(type, "type"));
            row.addProperty("FlagActive", str(type, "flagActive"));
            types.add(row);
        }
        return types;
    }

    private JsonObject savePayment(JsonObject payment, HttpExchange exchange) {
        JsonObject customer = null;
        for (JsonObject candidate : customers.values()) {
            if (str(candidate.getAsJsonObject("loan"), "account").equals(str(payment, "LoanAc"))) {
                customer = candidate;
            }
        }
        double amount;
        try {
            amount = Double.parseDouble(str(payment, "Amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (customer == null || amount <= 0) {
            return failed("Invalid loan account or amount");
        }
        String orderId = "ORD" + (1000 + orders.size() + 1);
        JsonObject merchant = data.getAsJsonObject("merchant");
        String updateUrl = "http://" + exchange.getRequestHeaders().getFirst("Host") + PATH + "UpdatePaymentStatus";

        JsonObject order = new JsonObject();
        order.addProperty("Order_id", orderId);
        order.addProperty("Amount", str(payment, "Amount"));
        order.addProperty("PaymentOption", str(customer, "paymentOption"));
        order.addProperty("MerchantKey", str(merchant, "key"));
        order.addProperty("MerchantSalt", str(merchant, "salt"));
        order.addProperty("MerchantShortName", str(merchant, "shortName"));
        order.addProperty("Customerid", str(customer, "cif"));
        order.addProperty("CustomerName", str(customer, "name"));
        order.addProperty("CustomerEmail", str(customer, "email"));
        order.addProperty("CustomerMobile", str(customer, "mobile"));
        order.addProperty("LoanAc", str(customer.getAsJsonObject("loan"), "account"));
        order.addProperty("ProductGroup", str(customer.getAsJsonObject("loan"), "product"));
        order.addProperty("UserCredential", str(merchant, "key") + ":" + str(customer, "mobile"));
        order.addProperty("Success_url", updateUrl);
        order.addProperty("Failure_url", updateUrl);
        order.addProperty("OrderStatus", "CREATED");
        orders.put(orderId, order);

        JsonObject links = new JsonObject();
        links.addProperty("mobile", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/pay/" + orderId);
        JsonObject gatewayOrder = new JsonObject();
        gatewayOrder.addProperty("Order_id", orderId);
        gatewayOrder.addProperty("id", "gw_" + orderId.toLowerCase());
        gatewayOrder.addProperty("Status", "CREATED");
        gatewayOrder.add("payment_links", links);

        JsonObject answer = success();
        answer.add("PaymentsList", array(order));
        answer.add("PaymentOrderList", array(gatewayOrder));
        return answer;
    }

    private JsonObject updatePayment(JsonObject payment) {
        JsonObject order = orders.get(str(payment, "Order_id"));
        if (order == null) {
            return failed("Unknown order");
        }
        String status = str(payment, "OrderStatus");
        boolean paid = status.equalsIgnoreCase("success") || status.equalsIgnoreCase("CHARGED");
        // A success is applied to the loan once, whatever arrives after it
        if (paid && !"PAID".equals(str(order, "OrderStatus"))) {
            JsonObject applied = new JsonObject();
            applied.addProperty("daysAgo", 0);
            applied.addProperty("amount", Double.parseDouble(str(order, "Amount")));
            customers.get(str(order, "CustomerMobile")).getAsJsonArray("payments").add(applied);
            order.addProperty("OrderStatus", "PAID");
        } else if (!"PAID".equals(str(order, "OrderStatus"))) {
            order.addProperty("OrderStatus", status);
        }
        order.addProperty("Payment_Id", str(payment, "Payment_Id"));
        JsonObject answer = success();
        answer.add("PaymentsList", array(order));
        return answer;
    }

    private JsonObject saveServiceRequest(JsonObject service) {
        if (service == null || str(service, "ServiceRequestText").trim().isEmpty()) {
            return failed("Please describe your request");
        }
        String number = "SR" + (5000 + serviceRequests.size() + 1);
        serviceRequests.add(service);
        JsonObject answer = success();
        answer.addProperty("ValidationMessages", number);
        return answer;
    }

    private static JsonObject success() {
        JsonObject answer = new JsonObject();
        answer.addProperty("ValidationStatus", "Success");
        return answer;
    }

    private static JsonObject failed(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ValidationStatus", "Failed");
        answer.addProperty("ValidationMessages", message);
        return answer;
    }

    private static JsonArray array(JsonObject element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
