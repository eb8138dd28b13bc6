// Part of the backend stand-in: accounts (log in, register, password, third-party log in) and the
// user's chat token.
package backend;

import java.security.SecureRandom;

class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Backend b) {
        // The SMS service (cn.smssdk stand-in): makes a 4-digit code for the phone and keeps it as
        // the phone's SMS; checkUserAndCode checks against it.
        b.on("sms/send", req -> {
            String phone = req.get("phone").replaceAll("\\s", "");
            if (phone.isEmpty()) {
                return Backend.fail("手机号不能为空");
            }
            String code = String.format("%04d", RANDOM.nextInt(10000));
            b.store.smsCodes.put(phone, code);
            return Backend.ok(null);
        });
    }
}
