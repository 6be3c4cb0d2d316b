// Part of the stand-in back end (see StandInServer): file upload — the multipart field "uploadFile" is kept in
// the store and served back at /files/<name>; the answer is the Upload JSON itself, without the envelope.
package standin.server;

import com.google.gson.JsonObject;

public class UploadRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer s) {
        // UploadService.upload: multipart "uploadFile" → {"url": server/files/<name>, "name": <original name>}
        s.post("/upload/uploadFile", call -> {
            byte[] content = call.file("uploadFile");
            if (content == null) {
                JsonObject refusal = new JsonObject();
                refusal.addProperty("success", false);
                refusal.addProperty("msg", "没有上传文件");
                return new StandInServer.Raw(refusal);
            }
            String original = call.fileName("uploadFile");
            if (original == null || original.isEmpty()) {
                original = "file";
            }
            String stored = s.store.saveFile(original.replaceAll("[/\\\\?#%\\s]", "_"), content);
            JsonObject upload = new JsonObject();
            upload.addProperty("url", s.url() + "/files/" + stored);
            upload.addProperty("name", original);
            return new StandInServer.Raw(upload);
        });
    }
}
