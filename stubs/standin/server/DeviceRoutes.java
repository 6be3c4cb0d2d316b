// Part of the stand-in back end (see StandInServer): the device record (设备档案) — a device's repair history
// (the repair work orders of table "workOrders", kept by the fault area's routes) and upkeep history (the upkeep
// work orders of table "wbOrders", kept by the maintenance area's routes), both found by the device's id, newest
// first, paged by limit/offset; and the edit of a device's own fields in table "devices" (seed-main.json).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

public class DeviceRoutes implements StandInServer.Routes {
    static final String DEVICES = "devices";
    static final String REPAIR_ORDERS = "workOrders";
    static final String UPKEEP_ORDERS = "wbOrders";
    /** The fields of a device that the edit screen may change (status is a number 0 完好 / 1 闲置 / 2 报废). */
    static final String[] EDITABLE = {"deviceName", "deviceCode", "uses", "model", "specifications", "param", "address",
            "buyTime", "serviceLife", "warrantyEndTime", "automation", "suppiler", "nationalInspection", "remark"};

    @Override
    public void register(StandInServer s) {
        Store store = s.store;

        // JlService.getMaintenances: ?uuid=<device id>&limit=&offset= the device's repair work orders
        s.post("/bddevice/getMaintenances", call -> history(s, REPAIR_ORDERS, call));

        // JlService.getWbjlLists: ?uuid=<device id>&limit=&offset= the device's upkeep work orders
        s.post("/bddevice/getWbjlLists", call -> history(s, UPKEEP_ORDERS, call));

        // DeviceEditService.updateDevice: body {"id", edited fields...} → the saved device
        s.post("/bddevice/updateForApp", call -> {
            call.requireUser();
            JsonObject body = call.body();
            JsonObject device = store.find(DEVICES, "id", Store.text(body, "id"));
            if (device == null) {
                throw new StandInServer.ApiError("设备不存在");
            }
            if (body.has("deviceName") && blank(Store.text(body, "deviceName"))) {
                throw new StandInServer.ApiError("请填写设备名称");
            }
            Integer status = null;
            if (body.has("status") && !body.get("status").isJsonNull()) {
                try {
                    status = Integer.parseInt(body.get("status").getAsString());
                } catch (NumberFormatException e) {
                    status = -1;
                }
                if (status < 0 || status > 2) {
                    throw new StandInServer.ApiError("设备状态不正确");
                }
            }
            String code = Store.text(body, "deviceCode");
            if (code != null && !code.trim().isEmpty()) {
                for (JsonObject other : store.table(DEVICES)) {
                    if (other != device && code.trim().equals(Store.text(other, "deviceCode"))) {
                        throw new StandInServer.ApiError("设备编号已存在");
                    }
                }
            }
            for (String field : EDITABLE) {
                if (body.has(field)) {
                    String value = Store.text(body, field);
                    device.addProperty(field, value == null ? "" : value.trim());
                }
            }
            if (status != null) {
                device.addProperty("status", status);
            }
            return device.deepCopy();
        });
    }

    /** A device's work orders in a table (matched on deviceId), newest first, one page by limit and offset. */
    static JsonObject history(StandInServer server, String table, Call call) {
        String uuid = call.param("uuid");
        if (uuid == null) {
            throw new StandInServer.ApiError("缺少设备");
        }
        List<JsonObject> rows = server.store.where(table, r -> uuid.equals(Store.text(r, "deviceId")));
        rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Store.text(r, "createTime"))).reversed());
        return server.slice(rows, Math.max(0, call.intParam("offset", 0)), Math.max(1, call.intParam("limit", 10)));
    }

    static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** The device row of an id, or null. */
    static JsonObject device(Store store, JsonElement id) {
        return id == null || id.isJsonNull() ? null : store.find(DEVICES, "id", id.getAsString());
    }
}
