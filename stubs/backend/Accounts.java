// Part of the backend stand-in (see BackendServer): the accounts it registers, the e-mail codes it issues (there is
// no mail here, so each one is printed to the log and kept in the outbox), the passwords it checks and the tokens it
// issues and checks; a signed-in account changes its password with a code, and binds another email or a phone.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Clock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Accounts {

    /** Code types of sendCodeToEmail: the ones for an address that has no account yet. */
    private static final String SIGN_UP = "1", BIND = "5";
    private static final String CODE_LOGIN = "2", FORGOT_PASSWORD = "3", CHANGE_PASSWORD = "4";
    /** How long a mailed code stays valid. */
    private static final long CODE_LIFETIME_MILLIS = 10 * 60 * 1000;

    static class Account {
        int id;
        String email, nickname, passwordHash, orderNumber, invite, phone, headImg;
        /** Where the user says they are: countryId/Name, provinceId/Name, cityId/Name as the app reads them. */
        final Map<String, String> location = new LinkedHashMap<>();
        long createTime;
        /** The device-cloud account the backend made for this one (countryCode, usernameType, username, password). */
        JsonObject cloud;
        /** What the other parts of the backend keep for this account, by name (seeded or stored by requests). */
        final JsonObject data = new JsonObject();

        /** The kept list of that name in data, made when there is none yet. */
        JsonArray list(String name) {
            if (!data.has(name)) {
                data.add(name, new JsonArray());
            }
            return data.getAsJsonArray(name);
        }
    }

    private static class Code {
        String value;
        long expires;
    }

    /** A mail the server "sent": to whom and its text. */
    public static class Mail {
        public final String to, text;

        Mail(String to, String text) {
            this.to = to;
            this.text = text;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> byEmail = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    public final List<Mail> outbox = new ArrayList<>();
    /** The time the codes are issued and checked by. */
    public Clock clock = Clock.systemUTC();
    void register(BackendServer server) {
        server.tokenFree("/app/client/sendCodeToEmail", this::sendCode);
        server.tokenFree("/app/client/reg", this::signUp);
        server.tokenFree("/app/client/loginByPassword", request -> {
            Account account = byEmail.get(email(request));
            if (account == null || !account.passwordHash.equals(hash(request.required("password")))) {
                throw new BackendServer.Failure(1, "Wrong email or password");
            }
            return signedIn(account);
        });
        server.tokenFree("/app/client/loginByCode", request -> {
            Account account = existing(email(request));
            useCode(account.email, CODE_LOGIN, request.required("code"));
            return signedIn(account);
        });
        server.tokenFree("/app/client/findbackPassword", request -> {
            Account account = existing(email(request));
            String password = newPassword(request);
            useCode(account.email, FORGOT_PASSWORD, request.required("code"));
            account.passwordHash = hash(password);
            return null;
        });
        server.withToken("/app/client/alterPassword", request -> {
            if (!email(request).equals(request.account.email)) {
                throw new BackendServer.Failure(1, "You may change only your own password");
            }
            useCode(request.account.email, CHANGE_PASSWORD, request.required("code"));
            request.account.passwordHash = hash(request.required("password"));
            return signedIn(request.account);
        });
        server.withToken("/app/client/bindEmail", request -> {
            String email = email(request);
            synchronized (this) {
                if (byEmail.containsKey(email)) {
                    throw new BackendServer.Failure(1, "This email is already registered");
                }
                useCode(email, BIND, request.required("code"));
                byEmail.remove(request.account.email);
                byEmail.put(email, request.account);
                request.account.email = email;
            }
            return null;
        });
        server.withToken("/app/client/bindPhone", request -> {
            // "area-number": the app has the code sent to the number alone
            String phone = request.required("phone");
            useCode(phone.substring(phone.indexOf('-') + 1), BIND, request.required("code"));
            request.account.phone = phone;
            return null;
        });
    }

    synchronized Account byToken(String token) {
        Account account = token == null ? null : byToken.get(token);
        if (account == null) {
            throw new BackendServer.Failure(3, "Your sign-in has expired, please sign in again");
        }
        return account;
    }

    private synchronized Object sendCode(BackendServer.Request request) {
        String type = request.required("type");
        // a bind code may go to a phone number, which the app sends as the "email" too
        String email = type.equals(BIND) && request.required("email").matches("[0-9]+")
                ? request.required("email") : email(request);
        if (type.equals(SIGN_UP) || type.equals(BIND)) {
            if (byEmail.containsKey(email)) {
                throw new BackendServer.Failure(1, "This email is already registered");
            }
        } else {
            existing(email);
        }
        Code code = new Code();
        code.value = String.format("%06d", random.nextInt(1_000_000));
        code.expires = clock.millis() + CODE_LIFETIME_MILLIS;
        codes.put(type + ":" + email, code);
        mail(email, "Your verification code is " + code.value);
        return null;
    }

    /** "Sends" a mail: keeps it in the outbox and prints it to the log. */
    synchronized void mail(String to, String text) {
        outbox.add(new Mail(to, text));
        BackendServer.log("mail to " + to + ": " + text);
    }

    private synchronized Object signUp(BackendServer.Request request) {
        String email = email(request);
        String password = newPassword(request);
        if (byEmail.containsKey(email)) {
            throw new BackendServer.Failure(1, "This email is already registered");
        }
        useCode(email, SIGN_UP, request.required("code"));
        Account account = create(email, password);
        account.orderNumber = request.text("orderNumber");
        account.invite = request.text("invite");
        return signedIn(account);
    }

    private Account create(String email, String password) {
        Account account = new Account();
        account.id = byEmail.size() + 1;
        account.email = email;
        account.nickname = email.substring(0, email.indexOf('@'));
        account.passwordHash = hash(password);
        account.createTime = clock.millis();
        byEmail.put(email, account);
        return account;
    }

    /** An account of the seed: email, password, nickname, cloud, and the data the other parts read. */
    synchronized void seed(JsonObject entry) {
        Account account = create(entry.get("email").getAsString(), entry.get("password").getAsString());
        for (Map.Entry<String, JsonElement> field : entry.entrySet()) {
            account.data.add(field.getKey(), field.getValue());
        }
        if (entry.has("nickname")) {
            account.nickname = entry.get("nickname").getAsString();
        }
        account.cloud = entry.getAsJsonObject("cloud");
    }

    private static String email(BackendServer.Request request) {
        String email = request.required("email").trim().toLowerCase();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new BackendServer.Failure(1, "Not an email address: " + email);
        }
        return email;
    }

    private static String newPassword(BackendServer.Request request) {
        String password = request.required("password");
        if (!password.equals(request.text("confirmPassword"))) {
            throw new BackendServer.Failure(1, "The passwords differ");
        }
        return password;
    }

    synchronized Account existing(String email) {
        Account account = byEmail.get(email);
        if (account == null) {
            throw new BackendServer.Failure(1, "No account uses this email");
        }
        return account;
    }

    /** Checks the code issued for this address and purpose, and spends it. */
    private synchronized void useCode(String email, String type, String value) {
        Code code = codes.get(type + ":" + email);
        if (code == null || !code.value.equals(value)) {
            throw new BackendServer.Failure(1, "Wrong verification code");
        }
        if (clock.millis() > code.expires) {
            codes.remove(type + ":" + email);
            throw new BackendServer.Failure(1, "The verification code has expired");
        }
        codes.remove(type + ":" + email);
    }

    /** Issues a token for the account and answers with the user as the app reads it. */
    private synchronized Map<String, Object> signedIn(Account account) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = hex(bytes);
        byToken.put(token, account);
        Map<String, Object> user = user(account);
        user.put("token", token);
        return user;
    }

    /** The account as the app's UserBean reads it. */
    static Map<String, Object> user(Account account) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", account.id);
        user.put("nickname", account.nickname);
        user.put("email", account.email);
        user.put("createTime", account.createTime);
        user.put("orderNumber", account.orderNumber);
        user.put("phone", account.phone);
        user.put("headImg", account.headImg);
        user.putAll(account.location);
        if (account.cloud != null) {
            user.put("tuyaCountryCode", account.cloud.get("countryCode").getAsString());
            user.put("tuyaUsernameType", account.cloud.get("usernameType").getAsString());
            user.put("tuyaUsername", account.cloud.get("username").getAsString());
            user.put("tuyaPassword", account.cloud.get("password").getAsString());
        }
        return user;
    }

    private static String hash(String password) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Every account, for the parts that look across accounts. */
    synchronized List<Account> all() {
        return new ArrayList<>(byEmail.values());
    }
}
