// Part of the stand-in for the app's backend: uploads and the files and media it serves.
package backend.routes;

import backend.Auth;
import backend.Media;
import backend.Request;
import backend.Response;
import backend.Router;
import backend.Store;

/**
 * Part of the stand-in for the app's backend.
 *
 * POST /oss/upload/fileUpload/{dir} (api/upload/UploadFile, multipart part "file") keeps the
 * bytes and answers Res with url = Media.BASE + name; GET /files/{name} serves an upload or,
 * for any other name, generated media. Any other GET whose name looks like an image, audio or
 * video (the app's fixed asset URLs on https hosts) gets generated media too.
 */
public class FileRoutes {

    public static void register(Router r, Store s) {
        //上传文件
        r.post("/oss/upload/fileUpload/{dir}", req -> {
            if (Auth.user(s, req) == null) {
                return Response.needLogin();
            }
            Request.Part file = req.part("file");
            if (file == null) {
                return Response.fail(400, "没有文件");
            }
            String filename = file.filename == null ? "file" : file.filename.replaceAll("[^A-Za-z0-9._-]", "_");
            String name = req.var("dir").replaceAll("[^A-Za-z0-9._-]", "_") + "-" + System.nanoTime() + "-" + filename;
            s.putFile(name, file.contentType == null ? "application/octet-stream" : file.contentType, file.bytes);
            return Response.url(Media.BASE + name);
        });

        r.get("/files/{name}", req -> {
            byte[] bytes = s.file(req.var("name"));
            if (bytes != null) {
                return Response.bytes(s.fileType(req.var("name")), bytes);
            }
            Response media = Media.forName(req.var("name"));
            return media != null ? media : Response.notFound(req.path());
        });

        //其它主机上的图片、音频、视频
        r.fallback(req -> {
            Response media = "GET".equals(req.method()) ? Media.forName(req.path()) : null;
            return media != null ? media : Response.notFound(req.path());
        });
    }
}
