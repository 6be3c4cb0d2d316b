// Part of the stand-in back end (see StandInServer): off-season upkeep (非供暖季维保) — upkeep plans (table
// "wbPlans"), the upkeep work orders that executing a plan makes (table "wbOrders"), their handling and acceptance,
// the acceptance scores of upkeep and repair work orders (table "scores"), the processing log (table "cljd") and the
// people on an upkeep order (the workload rows kept for every order number, see WORKLOAD). Repair orders are scored
// through the same /score paths with type "wx"; FaultRoutes.evaluate closes them.
//
// States. A plan's "state": "0" 待执行, "1" 执行中 (an order made from it is not accepted yet).
// An order's "status": "0" 未开始, "1" 保养中 (saved without an end time), "2" 已完成 (handled, waits for
// acceptance), "3" 已验收. Executing a plan makes an order in "0" and sets the plan to "1"; saving the upkeep
// details with an end time moves the order to "2"; the acceptance score moves it to "3" and the plan back to "0",
// with the order's end time as the plan's last upkeep time.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class MaintenanceRoutes implements StandInServer.Routes {
    static final String PLANS = "wbPlans";
    static final String ORDERS = "wbOrders";
    static final String SCORES = "scores";
    static final String LOG = "cljd";
    /** The people on work orders (rows {id, orderNumber, userid, userName}), kept by the fault area's routes. */
    static final String WORKLOAD = "workloads";

    @Override
    public void register(StandInServer s) {
        Store store = s.store;

        // MaintenanceService.getWBJHList: plans, filtered by state (comma list), plan time range, keyword
        // (device or project name), wbcode (device code or id), wbName (maintainer), deptName (team group)
        s.post("/wbjh/getList", call -> {
            Set<String> states = set(call.param("status"));
            List<JsonObject> rows = store.where(PLANS, r ->
                    (states == null || states.contains(Store.text(r, "state")))
                            && notBefore(Store.text(r, "plannedStartTime"), call.param("startTime"))
                            && notAfter(Store.text(r, "plannedEndTime"), call.param("endTime"))
                            && (Store.like(r, "deviceName", call.param("keyword")) || Store.like(r, "projectName", call.param("keyword")))
                            && (Store.like(r, "deviceCode", call.param("wbcode")) || Store.like(r, "deviceId", call.param("wbcode")))
                            && Store.like(r, "maintainUserName", call.param("wbName"))
                            && Store.like(r, "teamGroup", call.param("deptName")));
            rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Store.text(r, "plannedStartTime"))));
            return s.page(rows, call);
        });

        // MaintenanceService.excute: ?id= runs the plan and answers the upkeep work order made from it
        s.post("/wbjh/execute", call -> {
            JsonObject user = call.requireUser();
            JsonObject plan = store.find(PLANS, "id", call.param("id"));
            if (plan == null) {
                throw new StandInServer.ApiError("维保计划不存在");
            }
            if ("1".equals(Store.text(plan, "state"))) {
                throw new StandInServer.ApiError("该计划正在执行中，工单：" + Store.text(plan, "orderNumber"));
            }
            String now = now();
            JsonObject order = new JsonObject();
            order.addProperty("oddNumber", nextOddNumber(store));
            order.addProperty("planId", Store.text(plan, "id"));
            order.addProperty("deviceId", Store.text(plan, "deviceId"));
            order.addProperty("deviceName", Store.text(plan, "deviceName"));
            order.addProperty("projectName", Store.text(plan, "projectName"));
            order.addProperty("deviceModel", Store.text(plan, "deviceSpecifications"));
            order.addProperty("deviceType", Store.text(plan, "deviceType"));
            order.addProperty("upkeepName", Store.text(plan, "upkeepName"));
            order.addProperty("status", "0");
            order.addProperty("createTime", now);
            order.addProperty("updateTime", now);
            order.addProperty("createUser", Store.text(user, "name"));
            for (String list : new String[]{"standards", "securitys", "qualitys"}) {
                order.add(list, plan.has(list) ? plan.get(list).deepCopy() : new JsonArray());
            }
            store.insert(ORDERS, order);
            plan.addProperty("state", "1");
            plan.addProperty("orderNumber", Store.text(order, "oddNumber"));
            // the plan's maintainer is the first person on the order
            JsonObject maintainer = store.find("users", "userid", Store.text(plan, "maintainUserId"));
            if (maintainer != null) {
                JsonObject person = new JsonObject();
                person.addProperty("orderNumber", Store.text(order, "oddNumber"));
                person.addProperty("userid", Store.text(maintainer, "userid"));
                person.addProperty("userName", Store.text(maintainer, "name"));
                store.insert(WORKLOAD, person);
            }
            log(store, order, "执行维保计划", user);
            return order.deepCopy();
        });

        // MaintenanceService.getWBJH: upkeep work orders, newest first, filtered by status (comma list),
        // creation time range and keyword (device, project or order number)
        s.post("/wbgd/getList", call -> {
            Set<String> statuses = set(call.param("status"));
            String keyword = call.param("keyword");
            List<JsonObject> rows = store.where(ORDERS, r ->
                    (statuses == null || statuses.contains(Store.text(r, "status")))
                            && notBefore(Store.text(r, "createTime"), call.param("startTime"))
                            && notAfter(Store.text(r, "createTime"), call.param("endTime"))
                            && (Store.like(r, "deviceName", keyword) || Store.like(r, "projectName", keyword)
                            || Store.like(r, "oddNumber", keyword)));
            rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Store.text(r, "createTime"))).reversed());
            return s.page(rows, call);
        });

        // FaultService.saveWbgd: {id|oddNumber, startTime, endTime, workDesc, failureImg} — the upkeep details;
        // with an end time the order is handled and waits for acceptance. Images absent from the body are kept.
        s.post("/maintenance/saveWbgd", call -> {
            JsonObject user = call.requireUser();
            JsonObject body = call.body();
            JsonObject order = findOrder(store, body);
            if (order == null) {
                throw new StandInServer.ApiError("维保工单不存在");
            }
            String status = Store.text(order, "status");
            if ("2".equals(status) || "3".equals(status)) {
                throw new StandInServer.ApiError("该工单已提交，不能重复提交");
            }
            String startTime = blankToNull(Store.text(body, "startTime"));
            String endTime = blankToNull(Store.text(body, "endTime"));
            String workDesc = blankToNull(Store.text(body, "workDesc"));
            if (startTime == null) {
                throw new StandInServer.ApiError("请选择开始时间");
            }
            if (endTime != null && endTime.compareTo(startTime) < 0) {
                throw new StandInServer.ApiError("结束时间不能早于开始时间");
            }
            if (endTime != null && workDesc == null) {
                throw new StandInServer.ApiError("请填写保养描述");
            }
            order.addProperty("startTime", startTime);
            if (endTime != null) {
                order.addProperty("endTime", endTime);
            }
            if (workDesc != null) {
                order.addProperty("workDesc", workDesc);
            }
            String failureImg = blankToNull(Store.text(body, "failureImg"));
            if (failureImg != null) {
                order.addProperty("failureImg", failureImg);
            }
            order.addProperty("status", endTime != null ? "2" : "1");
            order.addProperty("updateTime", now());
            order.addProperty("updateUser", Store.text(user, "name"));
            log(store, order, endTime != null ? "完成保养，待验收" : "保存保养明细", user);
            return endTime != null ? "提交成功，等待验收" : "保存成功";
        });

        // MaintenancePersonService.getMaintenancePersons: ?orderNumber= the people on an upkeep order
        s.post("/wbgd/getPersons", call -> {
            String orderNumber = call.param("orderNumber");
            if (orderNumber == null) {
                throw new StandInServer.ApiError("缺少工单号");
            }
            return store.where(WORKLOAD, r -> orderNumber.equals(Store.text(r, "orderNumber")));
        });

        // ScoreService.getScore: {type, orderNumber} → the order's scores, newest first
        s.post("/score/getScore", call -> {
            JsonObject body = call.body();
            String type = Store.text(body, "type");
            String orderNumber = Store.text(body, "orderNumber");
            List<JsonObject> rows = store.where(SCORES, r -> orderNumber != null && orderNumber.equals(Store.text(r, "orderNumber"))
                    && (type == null || type.equals(Store.text(r, "type"))));
            rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Store.text(r, "createTime"))).reversed());
            return rows;
        });

        // ScoreService.saveScore: {id?, type, orderNumber, handle, repeatHandel, score, content} — the acceptance of
        // a handled upkeep order (type "wb") or the evaluation of a repaired repair order (type "wx")
        s.post("/score/saveScore", call -> {
            JsonObject user = call.requireUser();
            JsonObject body = call.body();
            String type = Store.text(body, "type");
            String orderNumber = blankToNull(Store.text(body, "orderNumber"));
            int score;
            try {
                score = Integer.parseInt(String.valueOf(Store.text(body, "score")));
            } catch (NumberFormatException e) {
                score = 0;
            }
            if (score < 1 || score > 5) {
                throw new StandInServer.ApiError("请评分");
            }
            if (orderNumber == null) {
                throw new StandInServer.ApiError("缺少工单号");
            }
            String now = now();
            if ("wb".equals(type)) {
                JsonObject order = store.find(ORDERS, "oddNumber", orderNumber);
                if (order == null) {
                    throw new StandInServer.ApiError("维保工单不存在");
                }
                if ("3".equals(Store.text(order, "status"))) {
                    throw new StandInServer.ApiError("该工单已验收");
                }
                if (!"2".equals(Store.text(order, "status"))) {
                    throw new StandInServer.ApiError("该工单尚未完成保养，不能验收");
                }
                order.addProperty("status", "3");
                order.addProperty("acceptTime", now);
                order.addProperty("acceptUser", Store.text(user, "name"));
                order.addProperty("updateTime", now);
                JsonObject plan = store.find(PLANS, "id", Store.text(order, "planId"));
                if (plan != null && orderNumber.equals(Store.text(plan, "orderNumber"))) {
                    plan.addProperty("state", "0");
                    plan.addProperty("lastTime", Store.text(order, "endTime") != null ? Store.text(order, "endTime") : now);
                    plan.remove("orderNumber");
                }
                log(store, order, "验收通过", user);
            } else if ("wx".equals(type)) {
                // closes the repair order and its fault (refuses unknown, unfinished or evaluated orders)
                FaultRoutes.evaluate(store, orderNumber);
            } else {
                throw new StandInServer.ApiError("未知的工单类型");
            }
            JsonObject row = store.find(SCORES, "id", Store.text(body, "id"));
            if (row == null) {
                row = store.where(SCORES, r -> orderNumber.equals(Store.text(r, "orderNumber")) && type.equals(Store.text(r, "type")))
                        .stream().findFirst().orElse(null);
            }
            if (row == null) {
                row = new JsonObject();
                store.insert(SCORES, row);
            }
            row.addProperty("type", type);
            row.addProperty("orderNumber", orderNumber);
            row.addProperty("handle", "1".equals(Store.text(body, "handle")) ? "1" : "0");
            row.addProperty("repeatHandel", "1".equals(Store.text(body, "repeatHandel")) ? "1" : "0");
            row.addProperty("score", String.valueOf(score));
            row.addProperty("content", Store.text(body, "content") != null ? Store.text(body, "content") : "");
            row.addProperty("userid", Store.text(user, "userid"));
            row.addProperty("userName", Store.text(user, "name"));
            row.addProperty("createTime", now);
            return "wb".equals(type) ? "验收成功" : "评价成功";
        });

        // CljdService.getCljd: the processing log, newest first
        s.post("/cljd/getList", call -> {
            List<JsonObject> rows = new ArrayList<>(store.table(LOG));
            rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Store.text(r, "createtime")))
                    .thenComparing(r -> Long.parseLong(Store.text(r, "id"))).reversed());
            return s.page(rows, call);
        });
    }

    /**
     * An upkeep order's 设备信息 as DeviceFaultDetail reads it (FaultService.getDeviceFaultbyOrder): its device's
     * address, its plan's team group and maintainer, and the maintainer's phone where the store holds one.
     */
    static JsonObject deviceDetail(Store store, JsonObject order) {
        JsonObject detail = new JsonObject();
        detail.addProperty("oddNumber", Store.text(order, "oddNumber"));
        JsonObject device = store.find(DeviceRoutes.DEVICES, "id", Store.text(order, "deviceId"));
        if (device != null) {
            FaultRoutes.copyIfAbsent(device, "address", detail, "address");
        }
        JsonObject plan = store.find(PLANS, "id", Store.text(order, "planId"));
        if (plan != null) {
            FaultRoutes.copyIfAbsent(plan, "teamGroup", detail, "teamGrropName");
            FaultRoutes.copyIfAbsent(plan, "maintainUserName", detail, "userName");
            JsonObject maintainer = store.find("users", "userid", Store.text(plan, "maintainUserId"));
            if (maintainer != null) {
                FaultRoutes.copyIfAbsent(maintainer, "phone", detail, "phone");
            }
        }
        return detail;
    }

    /** The order named by the body's "id", else by its "oddNumber". */
    private static JsonObject findOrder(Store store, JsonObject body) {
        JsonObject order = store.find(ORDERS, "id", Store.text(body, "id"));
        return order != null ? order : store.find(ORDERS, "oddNumber", Store.text(body, "oddNumber"));
    }

    /** "WB" + today's date + a 3-digit number, one more than the largest of today's. */
    private static String nextOddNumber(Store store) {
        String prefix = "WB" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        int max = 0;
        for (JsonObject r : store.table(ORDERS)) {
            String odd = Store.text(r, "oddNumber");
            if (odd != null && odd.startsWith(prefix)) {
                try {
                    max = Math.max(max, Integer.parseInt(odd.substring(prefix.length())));
                } catch (NumberFormatException ignored) {
                    // not one of ours
                }
            }
        }
        return prefix + String.format(Locale.ROOT, "%03d", max + 1);
    }

    private static void log(Store store, JsonObject order, String status, JsonObject user) {
        JsonObject row = new JsonObject();
        row.addProperty("devicename", Store.text(order, "deviceName"));
        row.addProperty("orderNumber", Store.text(order, "oddNumber"));
        row.addProperty("status", status);
        row.addProperty("des", Store.text(user, "name"));
        row.addProperty("createtime", now());
        store.insert(LOG, row);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The values of a comma list, or null (no filter) when absent. */
    private static Set<String> set(String list) {
        return list == null ? null : new HashSet<>(Arrays.asList(list.split(",")));
    }

    private static String blankToNull(String text) {
        return text == null || text.trim().isEmpty() ? null : text.trim();
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time is at or after a bound (a date alone counts from its start). */
    private static boolean notBefore(String time, String bound) {
        return bound == null || (time != null && time.compareTo(bound) >= 0);
    }

    /** Whether a time is at or before a bound (a date alone counts to its end). */
    private static boolean notAfter(String time, String bound) {
        return bound == null || (time != null && time.compareTo(bound.length() == 10 ? bound + " 23:59:59" : bound) <= 0);
    }
}
