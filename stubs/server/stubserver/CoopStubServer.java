package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mitavel.mdabali.BuildConfig;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the cooperative's mobile-banking server and the remittance server, which can't be
 * had here: one HTTP server on 127.0.0.1 that serves every path the app posts to, with members,
 * accounts, lists and the service-charge tariff from stub-data.json beside it. A request body is
 * the app's protocol: Base64 three times over an HS256 JWT signed with BuildConfig.myToken.
 * start() points the app's RestClient at it.
 */
public class CoopStubServer {

    private static final String API_V2 = "/mobilebanking/api/v2/";
    private static final String REMIT = "/mobilebanking/emt/api/v1/";
    private static final String WRONG_PIN = "Invalid PIN";
    private static final String[] SEND_FIELDS = {"service_provider", "source_ac", "sendlocation", "amount",
            "payoutDistrict", "payoutLocation", "senderName", "senderMobile", "senderAddress", "senderCity",
            "SenderIdType", "SenderIdNumber", "SenderIdIssueDate", "senderDob", "sourceofFund",
            "purposeOfRemittance", "receiverName", "receiverMobile", "receiverAddress", "receiverCity",
            "relationshipToBen", "remarks", "pin"};

    private final JsonObject data;
    private final HttpServer server;
    private final Random random = new Random();
    private long nextTransactionId = 100001;

    private CoopStubServer() throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/stub-data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free port of 127.0.0.1 and points RestClient at it. */
    public static CoopStubServer start() throws IOException {
        CoopStubServer stub = new CoopStubServer();
        System.setProperty(RestClient.SERVER_PROPERTY, "http://127.0.0.1:" + stub.server.getAddress().getPort());
        return stub;
    }

    public void stop() {
        System.clearProperty(RestClient.SERVER_PROPERTY);
        server.stop(0);
    }

    public synchronized double balance(String accountNumber) {
        return account(accountNumber).get("balance").getAsDouble();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject answer = answer(exchange.getRequestURI().getRawPath(), body);
        byte[] bytes = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String path, String body) {
        JsonObject request = decode(body);
        if (request == null) {
            return failure("Invalid request token");
        }
        if (!data.get("cooperativeID").getAsString().equals(text(request, "cooperativeID"))) {
            return failure("Unknown cooperative");
        }
        JsonObject member = member(text(request, "req_mobile"));
        if (member == null) {
            return failure("Mobile number is not registered");
        }
        switch (path) {
            case API_V2 + "getBeneficiaryAccountInfo":
                return beneficiaryInformation(request);
            case API_V2 + "validateAccountPin":
                return pinMatches(member, request) ? success("PIN is valid", null) : failure(WRONG_PIN);
            case "/mobilebanking/v2/api/ay123opYWdlbnRGdW5kVHJhbnNmZXI=":
                return agentFundTransfer(member, request);
            case REMIT + "ay123opZ2V0RGlzdHJpY3RMaXN0":
                return success("District list", data.get("districts"));
            case REMIT + "ay123opZ2V0SWRlbnRpZmljYXRpb25UeXBl":
                return success("Identification types", data.get("docTypes"));
            case REMIT + "ay123opZ2V0U291cmNlRnVuZA==":
                return success("Sources of fund", data.get("sourceOfFunds"));
            case REMIT + "ay123opZ2V0UmVsYXRpb25zaGlw":
                return success("Relationships", data.get("relationships"));
            case REMIT + "ay123opZ2V0UmVtaXR0YW5jZQ==":
                return success("Purposes of remittance", data.get("purposes"));
            case REMIT + "ay123opZmV0Y2hDaGFyZ2VEZXRhaWxz":
                return serviceCharge(request);
            case REMIT + "ay123opc2VuZFRyYW5zYWN0aW9u":
                return sendMoney(member, request);
            default:
                return null;
        }
    }

    private JsonObject beneficiaryInformation(JsonObject request) {
        JsonObject beneficiary = member(text(request, "beneficiary_mobile_no"));
        if (beneficiary == null) {
            return failure("Beneficiary not found");
        }
        JsonObject result = new JsonObject();
        result.add("agentId", beneficiary.get("agentId"));
        result.add("accountNumber", firstAccount(beneficiary).get("accountNumber"));
        return success("Beneficiary information", result);
    }

    private JsonObject serviceCharge(JsonObject request) {
        Double amount = amount(request, "amount");
        Double charge = amount == null ? null : charge(amount);
        if (charge == null) {
            return failure("Amount is outside the remittance limits");
        }
        JsonObject charges = new JsonObject();
        charges.addProperty("SERVICE_CHARGE", money(charge));
        charges.addProperty("COLLECT_AMOUNT", money(amount + charge));
        JsonObject result = new JsonObject();
        result.add("GetServiceChargeResult", charges);
        JsonObject dataObject = new JsonObject();
        dataObject.add("result", result);
        return success("Service charge", dataObject);
    }

    private JsonObject sendMoney(JsonObject member, JsonObject request) {
        for (String field : SEND_FIELDS) {
            if (text(request, field).isEmpty()) {
                return failure(field + " is required");
            }
        }
        if (!pinMatches(member, request)) {
            return failure(WRONG_PIN);
        }
        JsonObject account = account(text(request, "source_ac"));
        if (account == null || !member.getAsJsonArray("accounts").contains(account)) {
            return failure("Source account does not belong to the sender");
        }
        Double amount = amount(request, "amount");
        Double charge = amount == null ? null : charge(amount);
        if (charge == null) {
            return failure("Amount is outside the remittance limits");
        }
        if (!debit(account, amount + charge)) {
            return failure("Insufficient balance");
        }
        JsonObject result = new JsonObject();
        result.addProperty("AGENT_TXNID", String.valueOf(nextTransactionId++));
        result.addProperty("PIN_NO", String.format(Locale.US, "%010d", (long) (random.nextDouble() * 1e10)));
        return success("Remittance sent", result);
    }

    private JsonObject agentFundTransfer(JsonObject agent, JsonObject request) {
        int agentId = agent.get("agentId").getAsInt();
        if (agentId == 0 || !String.valueOf(agentId).equals(text(request, "agentId"))) {
            return failure("Only an agent can transfer for a customer");
        }
        if (!pinMatches(agent, request)) {
            return failure(WRONG_PIN);
        }
        JsonObject customerAccount = account(text(request, "beneficiaryAcno"));
        Double amount = amount(request, "requestAmount");
        if (customerAccount == null || amount == null || amount <= 0) {
            return failure("Invalid beneficiary account or amount");
        }
        JsonObject agentAccount = firstAccount(agent);
        JsonObject from;
        JsonObject to;
        if (text(request, "tranType").equals("W")) {
            from = customerAccount;
            to = agentAccount;
        } else if (text(request, "tranType").equals("D")) {
            from = agentAccount;
            to = customerAccount;
        } else {
            return failure("Unknown transaction type");
        }
        if (!debit(from, amount)) {
            return failure("Insufficient balance");
        }
        to.addProperty("balance", to.get("balance").getAsDouble() + amount);
        JsonObject result = new JsonObject();
        result.addProperty("beneficiaryAccountName", owner(customerAccount).get("name").getAsString());
        result.addProperty("cbsTranId", nextTransactionId++);
        return success("Transfer complete", result);
    }

    private boolean debit(JsonObject account, double amount) {
        double balance = account.get("balance").getAsDouble();
        if (balance < amount) {
            return false;
        }
        account.addProperty("balance", balance - amount);
        return true;
    }

    private Double charge(double amount) {
        for (JsonElement band : data.getAsJsonArray("serviceCharges")) {
            JsonObject tariff = band.getAsJsonObject();
            if (amount >= tariff.get("from").getAsDouble() && amount <= tariff.get("to").getAsDouble()) {
                return tariff.get("charge").getAsDouble();
            }
        }
        return null;
    }

    private boolean pinMatches(JsonObject member, JsonObject request) {
        return member.get("pin").getAsString().equals(text(request, "pin"));
    }

    private JsonObject member(String mobile) {
        for (JsonElement member : data.getAsJsonArray("members")) {
            if (member.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return member.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject owner(JsonObject account) {
        for (JsonElement member : data.getAsJsonArray("members")) {
            if (member.getAsJsonObject().getAsJsonArray("accounts").contains(account)) {
                return member.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject account(String accountNumber) {
        for (JsonElement member : data.getAsJsonArray("members")) {
            for (JsonElement account : member.getAsJsonObject().getAsJsonArray("accounts")) {
                if (account.getAsJsonObject().get("accountNumber").getAsString().equals(accountNumber)) {
                    return account.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject firstAccount(JsonObject member) {
        return member.getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    /** The request's payload, or null when the body is not a token signed with the app's secret. */
    private static JsonObject decode(String body) {
        try {
            String token = new Gson().fromJson(body, String.class);
            for (int i = 0; i < 3; i++) {
                token = new String(Base64.getDecoder().decode(token), StandardCharsets.UTF_8);
            }
            String[] parts = token.split("\\.");
            if (parts.length != 3 || !sign(parts[0] + "." + parts[1]).equals(parts[2])) {
                return null;
            }
            return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(BuildConfig.myToken.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(JsonObject request, String key) {
        JsonElement value = request.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static Double amount(JsonObject request, String key) {
        try {
            return Double.parseDouble(text(request, key));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static JsonObject success(String message, JsonElement result) {
        JsonObject answer = respond("success", message);
        answer.add("data", result);
        return answer;
    }

    private static JsonObject failure(String message) {
        return respond("failure", message);
    }

    private static JsonObject respond(String status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }
}
