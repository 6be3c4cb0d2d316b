// Part of the stand-in back end (see StandInServer): device inspection (设备检验) — table "deviceInspects", one row
// per inspection item of a device: {id, deviceId, checkType, lastCheckTime, nextCheckTime, cycle, cycleType}.
// The 检验设备 list (type "1") holds every item; the 到期提醒 list (type "2") the items whose next inspection is
// due within 30 days of today or overdue (see due). The device's own fields (name, model, specifications, type,
// project) are read from table "devices" at each request, so an edit of the device shows here too.
package standin.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class InspectRoutes implements StandInServer.Routes {
    static final String INSPECTS = "deviceInspects";

    @Override
    public void register(StandInServer s) {
        Store store = s.store;

        // DeviceInspectService.getDeviceInspect: ?type=1|2&checkType=&cid=<project id>&pageNum=&pageSize=
        // the items of the list asked for, soonest next inspection first
        s.post("/bdinspect/getList", call -> {
            String type = call.param("type");
            if (type == null) {
                throw new StandInServer.ApiError("缺少列表类型");
            }
            String checkType = call.param("checkType");
            String cid = call.param("cid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject item : store.table(INSPECTS)) {
                JsonObject device = store.find(DeviceRoutes.DEVICES, "id", Store.text(item, "deviceId"));
                if (("2".equals(type) && !due(item))
                        || (checkType != null && !checkType.equals(Store.text(item, "checkType")))
                        || (cid != null && (device == null || !cid.equals(Store.text(device, "projectId"))))) {
                    continue;
                }
                rows.add(withDevice(item, device));
            }
            rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Store.text(r, "nextCheckTime"))));
            return s.page(rows, call);
        });
    }

    /** Whether the item's next inspection ("yyyy-MM-dd...") is within 30 days of today or past. */
    static boolean due(JsonObject item) {
        String next = Store.text(item, "nextCheckTime");
        return next != null && next.length() >= 10 && !LocalDate.parse(next.substring(0, 10)).isAfter(LocalDate.now().plusDays(30));
    }

    /** The item with its device's fields under the names DeviceInspect.ListBean reads. */
    static JsonObject withDevice(JsonObject item, JsonObject device) {
        JsonObject row = item.deepCopy();
        if (device != null) {
            row.addProperty("projectName", Store.text(device, "projectName"));
            row.addProperty("deviceName", Store.text(device, "deviceName"));
            row.addProperty("deviceModel", Store.text(device, "model"));
            row.addProperty("deviceSpecifications", Store.text(device, "specifications"));
            row.addProperty("deviceType", Store.text(device, "deviceTypeName"));
        }
        return row;
    }
}
