// Part of the stand-in back end (see StandInServer): the fault area's paths (FaultService) — fault reports
// (报修), their review (审核), repair work orders (维修工单) with their handling (处理情况) and people (工作量),
// the orders waiting for evaluation (维修评价), the lookup lists, and device lookups by code (/bddevice/*).
//
// States kept in the store:
//   faults.status       0 待审核, 1 维修中 (审核通过, 有维修工单), 2 维修完成待评价, 3 已评价, 4 已驳回
//   faults.reviewStatus 0 未审核, 1 驳回, 2 立即维修
//   workOrders.status   0 待维修, 1 维修中, 2 已完成 (待评价); workOrders.evaluateStatus 0 未评价, 1 已评价
// A work order counts as evaluated when its evaluateStatus is 1 or table "scores" holds a row whose
// mtNumber (or orderNumber) is the order's mtNumber; evaluate(..) below closes an order and its fault.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class FaultRoutes implements StandInServer.Routes {
    static final String[] CONDITION_FIELDS = {"startTime", "endTime", "useTime", "expense", "repairStatus", "teamGroupId",
            "teamGroup", "failureCauseCode", "failureCause", "outsourcingUnit", "workDesc", "stopTime", "failureImg"};
    static final String[] REPORT_FIELDS = {"projectId", "projectName", "deviceId", "deviceImg", "deviceModel", "deviceName",
            "deviceSpecifications", "deviceTypeId", "deviceType", "voice", "userName", "address", "phone", "failureLevel",
            "failureType", "failureDesc", "failureImg", "teamGroupId", "teamGrropName", "reviewUserId", "reviewUser",
            "urgencyDegree"};

    @Override
    public void register(StandInServer s) {
        Store store = s.store;

        // ---------- lookup lists
        s.post("/fault/getProject", call -> store.table("projects"));
        s.post("/fault/getUrgencydegree", call -> store.table("urgencyDegrees"));
        s.post("/fault/getFailurelevel", call -> store.table("failureLevels"));
        s.post("/fault/getFailuretype", call -> store.table("failureTypes"));
        s.post("/fault/getFailurecause", call -> store.table("failureCauses"));
        s.post("/fault/getTeamgroup", call -> {
            JsonArray groups = new JsonArray();
            for (JsonObject row : store.table("teamGroups")) {
                JsonObject group = new JsonObject();
                group.addProperty("id", Store.text(row, "id"));
                group.addProperty("teamGroupName", Store.text(row, "teamGroupName"));
                groups.add(group);
            }
            return groups;
        });
        // reviewers reference users by userid: {id: userid, name: the user's name}
        s.post("/fault/getReviewUser", call -> {
            JsonArray reviewers = new JsonArray();
            for (JsonObject row : store.table("reviewers")) {
                JsonObject user = store.find("users", "userid", Store.text(row, "userid"));
                if (user != null) {
                    JsonObject reviewer = new JsonObject();
                    reviewer.addProperty("id", Store.text(user, "userid"));
                    reviewer.addProperty("name", Store.text(user, "name"));
                    reviewers.add(reviewer);
                }
            }
            return reviewers;
        });
        s.post("/fault/getUserList", call -> {
            JsonArray users = new JsonArray();
            for (JsonObject row : store.table("users")) {
                JsonObject user = new JsonObject();
                user.addProperty("userid", Store.text(row, "userid"));
                user.addProperty("name", Store.text(row, "name"));
                users.add(user);
            }
            return users;
        });

        // ---------- devices by code
        s.post("/bddevice/getAll", call -> store.table("devices"));
        s.post("/bddevice/getDeviceByUUID", call -> {
            String uuid = call.param("uuid");
            if (uuid == null) {
                throw new StandInServer.ApiError("未识别");
            }
            return store.where("devices", r -> uuid.equals(Store.text(r, "deviceCode")) || uuid.equals(Store.text(r, "id"))
                    || uuid.equals(Store.text(r, "uuid")));
        });

        // ---------- report a fault
        s.post("/fault/saveFaultForApp", call -> {
            JsonObject body = call.body();
            JsonObject fault = new JsonObject();
            for (String field : REPORT_FIELDS) {
                String value = blankToNull(Store.text(body, field));
                if (value != null) {
                    fault.addProperty(field, value);
                }
            }
            if (Store.text(fault, "projectId") == null && Store.text(fault, "projectName") == null) {
                throw new StandInServer.ApiError("请选择项目名称");
            }
            JsonObject device = Store.text(fault, "deviceId") == null ? null : store.find("devices", "id", Store.text(fault, "deviceId"));
            if (Store.text(fault, "deviceId") != null && device == null) {
                throw new StandInServer.ApiError("未查找到设备");
            }
            if (device != null) {
                copyIfAbsent(device, "deviceName", fault, "deviceName");
                copyIfAbsent(device, "model", fault, "deviceModel");
                copyIfAbsent(device, "deviceTypeName", fault, "deviceType");
                copyIfAbsent(device, "address", fault, "address");
            }
            if (Store.text(fault, "deviceName") == null) {
                throw new StandInServer.ApiError("请输入设备名称");
            }
            if (Store.text(fault, "projectName") == null) {
                JsonObject project = store.find("projects", "id", Store.text(fault, "projectId"));
                if (project != null) {
                    fault.addProperty("projectName", Store.text(project, "projectName"));
                }
            }
            JsonObject user = call.user();
            if (user != null) {
                fault.addProperty("createUserId", Store.text(user, "userid"));
            }
            fault.addProperty("oddNumber", number("BX", store.table("faults")));
            fault.addProperty("repairTime", now());
            fault.addProperty("status", 0);
            fault.addProperty("reviewStatus", 0);
            store.insert("faults", fault);
            return Store.text(fault, "oddNumber");
        });

        // ---------- lists: type 0 all, 1 waiting for review (for the signed-in reviewer, or with no reviewer)
        s.post("/fault/getAllList", call -> {
            int type = call.intParam("type", 0);
            JsonObject user = call.user();
            String me = user == null ? null : Store.text(user, "userid");
            List<JsonObject> rows = store.where("faults", r -> type != 1 || waitsForReview(r, me));
            return s.page(newestFirst(rows), call);
        });
        // type 0 all work orders, 1 finished and waiting for evaluation
        s.post("/fault/getWorkOrder", call -> {
            int type = call.intParam("type", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : store.table("workOrders")) {
                boolean evaluated = isEvaluated(store, order);
                if (evaluated && intOf(order, "evaluateStatus") != 1) {
                    order.addProperty("evaluateStatus", 1);
                }
                if (type != 1 || (intOf(order, "status") == 2 && !evaluated)) {
                    rows.add(order);
                }
            }
            return s.page(newestFirst(rows), call);
        });

        // ---------- review: 2 立即维修 makes a repair work order, 1 驳回 closes the fault
        s.post("/fault/saveReview", call -> {
            JsonObject body = call.body();
            JsonObject fault = findFault(store, Store.text(body, "id"), Store.text(body, "oddNumber"));
            if (fault == null) {
                throw new StandInServer.ApiError("未找到报修单");
            }
            if (intOf(fault, "reviewStatus") != 0) {
                throw new StandInServer.ApiError("该报修单已审核");
            }
            String opinion = blankToNull(Store.text(body, "reviewStatus"));
            if (!"1".equals(opinion) && !"2".equals(opinion)) {
                throw new StandInServer.ApiError("请选择审核意见");
            }
            String reviewUserId = blankToNull(Store.text(body, "reviewUserId"));
            JsonObject reviewer = reviewUserId == null ? null : store.find("users", "userid", reviewUserId);
            if (reviewer == null) {
                throw new StandInServer.ApiError("请选择审核人");
            }
            JsonObject group = null;
            if ("2".equals(opinion)) {
                group = store.find("teamGroups", "id", blankToNull(Store.text(body, "teamGroupId")));
                if (group == null) {
                    throw new StandInServer.ApiError("请选择维修班组");
                }
            }
            fault.addProperty("reviewStatus", Integer.parseInt(opinion));
            fault.addProperty("reviewUserId", reviewUserId);
            fault.addProperty("reviewUser", Store.text(reviewer, "name"));
            fault.addProperty("reviewTime", now());
            String suggestion = blankToNull(Store.text(body, "fd1"));
            if (suggestion != null) {
                fault.addProperty("fd1", suggestion);
            }
            if (group == null) {
                fault.addProperty("status", 4);
                return "已驳回";
            }
            fault.addProperty("teamGroupId", Store.text(group, "id"));
            fault.addProperty("teamGrropName", Store.text(group, "teamGroupName"));
            fault.addProperty("status", 1);
            JsonObject order = new JsonObject();
            order.addProperty("mtNumber", number("WX", store.table("workOrders")));
            order.addProperty("oddNumber", Store.text(fault, "oddNumber"));
            order.addProperty("faultId", Store.text(fault, "id"));
            for (String field : new String[]{"deviceId", "projectName", "deviceName", "deviceModel", "deviceType", "fd1",
                    "failureImg", "teamGroupId", "teamGrropName"}) {
                copyIfAbsent(fault, field, order, field);
            }
            order.addProperty("createTime", now());
            order.addProperty("updateTime", now());
            order.addProperty("status", 0);
            order.addProperty("evaluateStatus", 0);
            store.insert("workOrders", order);
            // the team group's members (users by userid) start as the people on the order
            JsonElement members = group.get("members");
            if (members != null && members.isJsonArray()) {
                for (JsonElement member : members.getAsJsonArray()) {
                    JsonObject user = store.find("users", "userid", member.getAsString());
                    if (user != null) {
                        JsonObject row = new JsonObject();
                        row.addProperty("orderNumber", Store.text(order, "mtNumber"));
                        row.addProperty("userid", Store.text(user, "userid"));
                        row.addProperty("userName", Store.text(user, "name"));
                        store.insert("workloads", row);
                    }
                }
            }
            return Store.text(order, "mtNumber");
        });

        // ---------- the fault behind a work order (by mtNumber, or a fault's oddNumber); an upkeep order's device
        s.post("/fault/getDeviceFaultbyOrder", call -> {
            JsonArray details = new JsonArray();
            String number = orderNumber(call.body());
            JsonObject fault = faultOf(store, number);
            if (fault != null) {
                details.add(faultDetail(fault, Store.text(fault, "failureImg")));
            } else {
                JsonObject upkeep = store.find(MaintenanceRoutes.ORDERS, "oddNumber", number);
                if (upkeep != null) {
                    details.add(MaintenanceRoutes.deviceDetail(store, upkeep));
                }
            }
            return details;
        });
        s.post("/fault/getDeviceFaultImgs", call -> {
            JsonArray details = new JsonArray();
            JsonObject fault = faultOf(store, orderNumber(call.body()));
            String images = fault == null ? null : Store.text(fault, "failureImg");
            if (images != null) {
                for (String url : images.split(",")) {
                    if (!url.trim().isEmpty()) {
                        details.add(faultDetail(fault, url.trim()));
                    }
                }
            }
            return details;
        });

        // ---------- handling (处理情况): one row per order number in table "conditions"
        s.post("/fault/getCondition", call -> {
            String key = conditionKey(store, orderNumber(call.body()));
            return key == null ? new JsonArray() : store.where("conditions", r -> key.equals(Store.text(r, "orderNumber")));
        });
        s.post("/fault/saveCondition", call -> {
            JsonObject body = call.body();
            String number = orderNumber(body);
            if (number == null) {
                throw new StandInServer.ApiError("缺少工单号");
            }
            JsonObject order = workOrderOf(store, number);
            if (order == null && findFault(store, null, number) != null) {
                throw new StandInServer.ApiError("该报修单还没有维修工单");
            }
            if (order != null && isEvaluated(store, order)) {
                throw new StandInServer.ApiError("工单已评价，不能修改");
            }
            String repairStatus = blankToNull(Store.text(body, "repairStatus"));
            if (repairStatus == null) {
                throw new StandInServer.ApiError("请选择维修状态");
            }
            boolean done = "已完成".equals(repairStatus);
            if (done && blankToNull(Store.text(body, "endTime")) == null) {
                throw new StandInServer.ApiError("请选择结束时间");
            }
            String key = order != null ? Store.text(order, "mtNumber") : number;
            JsonObject condition = store.find("conditions", "orderNumber", key);
            if (condition == null) {
                condition = new JsonObject();
                condition.addProperty("orderNumber", key);
                store.insert("conditions", condition);
            }
            for (String field : CONDITION_FIELDS) {
                String value = blankToNull(Store.text(body, field));
                if (value != null) {
                    condition.addProperty(field, value);
                } else {
                    condition.remove(field);
                }
            }
            JsonElement stop = body.get("isStop");
            condition.addProperty("isStop", stop != null && !stop.isJsonNull() && ("true".equals(stop.getAsString()) || "1".equals(stop.getAsString())));
            condition.addProperty("updateTime", now());
            if (order != null) {
                order.addProperty("status", done ? 2 : 1);
                order.addProperty("updateTime", now());
                if (Store.text(condition, "teamGroupId") != null) {
                    order.addProperty("teamGroupId", Store.text(condition, "teamGroupId"));
                    order.addProperty("teamGrropName", Store.text(condition, "teamGroup"));
                }
                JsonObject fault = faultOf(store, key);
                if (fault != null) {
                    fault.addProperty("status", done ? 2 : 1);
                }
            }
            return done ? "维修已完成，等待评价" : "保存成功";
        });

        // ---------- people on an order (工作量), by order number (repair or upkeep orders alike)
        s.post("/fault/getWorkload", call -> {
            String number = call.param("orderNumber");
            if (number == null) {
                throw new StandInServer.ApiError("缺少工单号");
            }
            return store.where("workloads", r -> number.equals(Store.text(r, "orderNumber")));
        });
        s.post("/fault/addUser", call -> {
            JsonObject body = call.body();
            String number = orderNumber(body);
            if (number == null) {
                throw new StandInServer.ApiError("缺少工单号");
            }
            JsonObject user = store.find("users", "userid", blankToNull(Store.text(body, "userid")));
            if (user == null) {
                throw new StandInServer.ApiError("未找到该人员");
            }
            String userid = Store.text(user, "userid");
            if (!store.where("workloads", r -> number.equals(Store.text(r, "orderNumber")) && userid.equals(Store.text(r, "userid"))).isEmpty()) {
                throw new StandInServer.ApiError("该人员已在工单中");
            }
            JsonObject row = new JsonObject();
            row.addProperty("orderNumber", number);
            row.addProperty("userid", userid);
            row.addProperty("userName", Store.text(user, "name"));
            store.insert("workloads", row);
            return "添加成功";
        });
        s.post("/fault/delUser", call -> {
            JsonObject body = call.body();
            String id = blankToNull(Store.text(body, "id"));
            String number = orderNumber(body);
            String userid = blankToNull(Store.text(body, "userid"));
            boolean removed = store.table("workloads").removeIf(r -> id != null ? id.equals(Store.text(r, "id"))
                    : number != null && userid != null && number.equals(Store.text(r, "orderNumber")) && userid.equals(Store.text(r, "userid")));
            if (!removed) {
                throw new StandInServer.ApiError("未找到该人员");
            }
            return "删除成功";
        });
    }

    /**
     * Closes a finished repair work order after its evaluation (维修评价): the order becomes evaluated and its
     * fault 已评价. Refuses orders that are unknown, not finished, or already evaluated. For the score route.
     */
    public static JsonObject evaluate(Store store, String mtNumber) {
        JsonObject order = store.find("workOrders", "mtNumber", mtNumber);
        if (order == null) {
            throw new StandInServer.ApiError("未找到维修工单");
        }
        if (intOf(order, "status") != 2) {
            throw new StandInServer.ApiError("工单尚未维修完成");
        }
        if (intOf(order, "evaluateStatus") == 1) {
            throw new StandInServer.ApiError("工单已评价");
        }
        order.addProperty("evaluateStatus", 1);
        order.addProperty("updateTime", now());
        JsonObject fault = faultOf(store, mtNumber);
        if (fault != null) {
            fault.addProperty("status", 3);
        }
        return order;
    }

    static boolean isEvaluated(Store store, JsonObject order) {
        if (intOf(order, "evaluateStatus") == 1) {
            return true;
        }
        String mtNumber = Store.text(order, "mtNumber");
        return mtNumber != null && !store.where("scores", r -> mtNumber.equals(Store.text(r, "mtNumber"))
                || mtNumber.equals(Store.text(r, "orderNumber"))).isEmpty();
    }

    /** The order number a body names: orderNumber, else mtNumber, else oddNumber. */
    /** The 审核 list's rule (also the menu's badge): not reviewed yet, and sent to this user or to no reviewer. */
    static boolean waitsForReview(JsonObject fault, String me) {
        return "0".equals(Store.text(fault, "reviewStatus")) && (me == null || Store.text(fault, "reviewUserId") == null
                || me.equals(Store.text(fault, "reviewUserId")));
    }

    static String orderNumber(JsonObject body) {
        for (String field : new String[]{"orderNumber", "mtNumber", "oddNumber"}) {
            String value = blankToNull(Store.text(body, field));
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    static JsonObject findFault(Store store, String id, String oddNumber) {
        JsonObject fault = id == null ? null : store.find("faults", "id", id);
        return fault != null ? fault : oddNumber == null ? null : store.find("faults", "oddNumber", oddNumber);
    }

    /** The work order named by its mtNumber, or by the oddNumber of its fault. */
    static JsonObject workOrderOf(Store store, String number) {
        if (number == null) {
            return null;
        }
        JsonObject order = store.find("workOrders", "mtNumber", number);
        return order != null ? order : store.find("workOrders", "oddNumber", number);
    }

    /** The fault named by its oddNumber, or by the mtNumber of its work order. */
    static JsonObject faultOf(Store store, String number) {
        if (number == null) {
            return null;
        }
        JsonObject fault = store.find("faults", "oddNumber", number);
        if (fault != null) {
            return fault;
        }
        JsonObject order = store.find("workOrders", "mtNumber", number);
        return order == null ? null : findFault(store, Store.text(order, "faultId"), Store.text(order, "oddNumber"));
    }

    /** Conditions are kept under the work order's mtNumber; a fault's oddNumber maps to it; other numbers stay. */
    static String conditionKey(Store store, String number) {
        JsonObject order = workOrderOf(store, number);
        return order != null ? Store.text(order, "mtNumber") : number;
    }

    static JsonObject faultDetail(JsonObject fault, String images) {
        JsonObject detail = new JsonObject();
        for (String field : new String[]{"oddNumber", "address", "teamGrropName", "userName", "phone", "failureType",
                "failureLevel", "failureDesc"}) {
            copyIfAbsent(fault, field, detail, field);
        }
        detail.addProperty("occurrenceTime", Store.text(fault, "repairTime"));
        if (images != null) {
            detail.addProperty("failureImg", images);
        }
        return detail;
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong((JsonObject r) -> {
            try {
                return Long.parseLong(Store.text(r, "id"));
            } catch (RuntimeException e) {
                return 0L;
            }
        }).reversed());
        return rows;
    }

    /** A new number: prefix + today + a 3-digit count of the table's rows. */
    static String number(String prefix, List<JsonObject> rows) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%03d", rows.size() + 1);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static int intOf(JsonObject row, String field) {
        String value = Store.text(row, field);
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String blankToNull(String value) {
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    static void copyIfAbsent(JsonObject from, String field, JsonObject to, String toField) {
        String value = Store.text(from, field);
        if (value != null && !value.isEmpty() && Store.text(to, toField) == null) {
            to.addProperty(toField, value);
        }
    }
}
