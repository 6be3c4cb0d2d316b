// Part of the stand-in back end (see StandInServer): the account's paths — login against the stored users
// (table "users": userid, username, password, name, phone) and password change against the stored password.
package standin.server;

import com.google.gson.JsonObject;

public class AccountRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer s) {
        // LoginService.login: form fields username, password → {"user":{userid, username, name, ...}} (no password)
        s.post("/users/login", call -> {
            String username = call.field("username");
            String password = call.field("password");
            if (username == null || password == null) {
                throw new StandInServer.ApiError("用户名和密码不能为空");
            }
            JsonObject row = s.store.find("users", "username", username);
            if (row == null || !password.equals(Store.text(row, "password"))) {
                throw new StandInServer.ApiError("用户名或密码错误");
            }
            JsonObject user = row.deepCopy();
            user.remove("password");
            JsonObject answer = new JsonObject();
            answer.add("user", user);
            return answer;
        });
        // ModifyPwdService.modifyPwd: form fields userId, oldPwd, newPwd, for the signed-in user only
        s.post("/users/modifyPwd", call -> {
            JsonObject signed = call.requireUser();
            String userId = call.field("userId");
            String oldPwd = call.field("oldPwd");
            String newPwd = call.field("newPwd");
            JsonObject row = s.store.find("users", "userid", userId);
            if (row == null) {
                throw new StandInServer.ApiError("用户不存在");
            }
            if (!userId.equals(Store.text(signed, "userid"))) {
                throw new StandInServer.ApiError("只能修改自己的密码");
            }
            if (oldPwd == null || newPwd == null) {
                throw new StandInServer.ApiError("原密码和新密码不能为空");
            }
            if (!oldPwd.equals(Store.text(row, "password"))) {
                throw new StandInServer.ApiError("原密码错误");
            }
            row.addProperty("password", newPwd);
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.addProperty("msg", "密码修改成功");
            return new StandInServer.Raw(answer);
        });
    }
}
