// Part of the stand-in back end (see StandInServer): patrol plans (巡检计划) — table "plans", rows {id (number),
// planName, deviceId, handleUserId, handleUserName, groupName, state, plannedStartTime, plannedEndTime, lastTime,
// remark, fd1 (the work description), stas: [{patrolProjectName, patrolStaName}]}. A plan's "state" is 1 未检 or
// 0 已检. Executing a plan records a run in table "patrolRuns" ({planId, fd1, userid, userName, time}), keeps the
// description in the plan, marks it 0 已检 and sets its last patrol time. The device's fields (name,
// specifications, parameters, type, project) are read from table "devices" at each request.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PlanRoutes implements StandInServer.Routes {
    static final String PLANS = "plans";
    static final String RUNS = "patrolRuns";

    @Override
    public void register(StandInServer s) {
        Store store = s.store;

        // PlanService.getPlans: ?state=0|1&searchInfo=<plan or project name>&pageNum=&pageSize=
        // plans not yet patrolled first, then by planned start
        s.post("/bdpatrolplan/getList", call -> {
            String state = call.param("state");
            String searchInfo = call.param("searchInfo");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject plan : store.table(PLANS)) {
                JsonObject row = withDevice(store, plan);
                if ((state == null || state.equals(Store.text(row, "state")))
                        && (Store.like(row, "planName", searchInfo) || Store.like(row, "projectName", searchInfo))) {
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((JsonObject r) -> "0".equals(Store.text(r, "state")))
                    .thenComparing(r -> String.valueOf(Store.text(r, "plannedStartTime"))));
            return s.page(rows, call);
        });

        // PlanService.excute: body {"bdPatrolPlan":{"id":<plan id>,"fd1":"<work description>"}} runs the plan
        s.post("/bdpatrolplan/excute", call -> {
            JsonObject user = call.requireUser();
            JsonElement wrapped = call.body().get("bdPatrolPlan");
            JsonObject run = wrapped != null && wrapped.isJsonObject() ? wrapped.getAsJsonObject() : new JsonObject();
            JsonObject plan = store.find(PLANS, "id", Store.text(run, "id"));
            if (plan == null) {
                throw new StandInServer.ApiError("巡检计划不存在");
            }
            String fd1 = Store.text(run, "fd1");
            if (fd1 == null || fd1.trim().isEmpty()) {
                throw new StandInServer.ApiError("请填写工作描述");
            }
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            JsonObject record = new JsonObject();
            record.addProperty("planId", Store.text(plan, "id"));
            record.addProperty("fd1", fd1.trim());
            record.addProperty("userid", Store.text(user, "userid"));
            record.addProperty("userName", Store.text(user, "name"));
            record.addProperty("time", now);
            store.insert(RUNS, record);
            plan.addProperty("fd1", fd1.trim());
            plan.addProperty("state", 0);
            plan.addProperty("lastTime", now);
            return "巡检已提交";
        });
    }

    /** The plan with its device's fields under the names Plan.ListBean reads. */
    static JsonObject withDevice(Store store, JsonObject plan) {
        JsonObject row = plan.deepCopy();
        JsonObject device = store.find(DeviceRoutes.DEVICES, "id", Store.text(plan, "deviceId"));
        if (device != null) {
            row.addProperty("projectName", Store.text(device, "projectName"));
            row.addProperty("deviceName", Store.text(device, "deviceName"));
            row.addProperty("deviceSpecifications", Store.text(device, "specifications"));
            row.addProperty("deviceParam", Store.text(device, "param"));
            row.addProperty("deviceType", Store.text(device, "deviceTypeName"));
        }
        return row;
    }
}
