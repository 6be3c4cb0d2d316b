// Part of the stand-in back end (see StandInServer): the main tabs' paths — banner configuration, the menu's
// counts, the device list, news, app update information, push registration and location reports.
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class MainRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer s) {
        s.post("/conf/getConfigByKey", call -> {
            List<JsonObject> configs = new ArrayList<>();
            for (JsonObject row : s.store.where("configs", r -> Store.like(r, "paramKey", call.param("paramKey")))) {
                JsonObject config = row.deepCopy();
                config.addProperty("paramValue", Store.text(row, "paramValue").replace("\"/files/", "\"" + s.url() + "/files/"));
                configs.add(config);
            }
            return configs;
        });
        s.post("/bddevice/getList", call -> s.page(s.store.where("devices", r ->
                Store.like(r, "projectName", call.param("projectName"))
                        && Store.like(r, "deviceName", call.param("deviceName"))
                        && (call.param("status") == null || call.param("status").equals(Store.text(r, "status")))), call));
        s.post("/newstype/getListPhone", call -> s.store.table("newsTypes"));
        s.post("/news/app/getList", call -> {
            List<JsonObject> news = new ArrayList<>();
            for (JsonObject row : s.store.where("news", r ->
                    call.param("newsType") == null || call.param("newsType").equals(Store.text(r, "newsType")))) {
                JsonObject item = row.deepCopy();
                item.addProperty("url", s.absolute(Store.text(row, "url")));
                item.addProperty("headurl", s.absolute(Store.text(row, "headurl")));
                news.add(item);
            }
            return s.page(news, call);
        });
        s.post("/appinfo/getUpdateInfo", call -> {
            List<JsonObject> versions = new ArrayList<>();
            for (JsonObject row : s.store.table("appVersions")) {
                JsonObject version = row.deepCopy();
                version.addProperty("downurl", s.url() + "/files/" + Store.text(row, "fileName"));
                versions.add(version);
            }
            versions.sort((a, b) -> b.get("versionCode").getAsInt() - a.get("versionCode").getAsInt());
            return versions;
        });
        s.post("/sysuserjpushid/setjpushid", call -> {
            JsonObject body = call.body();
            s.store.table("jpushIds").removeIf(r -> Store.text(r, "userId").equals(Store.text(body, "userId")));
            s.store.table("jpushIds").add(body);
            return "保存成功";
        });
        s.post("/userlocation/setUserLocataion", call -> {
            JsonObject body = call.body();
            body.addProperty("userId", Store.text(call.requireUser(), "userid"));
            s.store.insert("locations", body);
            return "保存成功";
        });
        s.post("/cornermarker/getDate", call -> menuCounts(s.store, Store.text(call.requireUser(), "userid")));
    }

    /** The menu's badges for a user, counted from what waits for him in the store. */
    static JsonObject menuCounts(Store store, String userId) {
        JsonObject counts = new JsonObject();
        counts.addProperty("bxsh", store.where("faults", r -> FaultRoutes.waitsForReview(r, userId)).size());
        counts.addProperty("wxgd", store.where("workOrders", r -> !"2".equals(Store.text(r, "status"))).size());
        counts.addProperty("wxpj", store.where("workOrders", r -> "2".equals(Store.text(r, "status")) && "0".equals(Store.text(r, "evaluateStatus"))).size());
        counts.addProperty("xsjc", store.where("plans", r -> "1".equals(Store.text(r, "state"))).size());
        counts.addProperty("wbjh", store.where("wbPlans", r -> "0".equals(Store.text(r, "state"))).size());
        counts.addProperty("wbgd", store.where("wbOrders", r -> "0".equals(Store.text(r, "status")) || "1".equals(Store.text(r, "status"))).size());
        counts.addProperty("wbys", store.where("wbOrders", r -> "2".equals(Store.text(r, "status"))).size());
        counts.addProperty("jyjh", store.table(InspectRoutes.INSPECTS).size());
        counts.addProperty("jyts", store.where(InspectRoutes.INSPECTS, InspectRoutes::due).size());
        return counts;
    }
}
