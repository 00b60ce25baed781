// Part of the backend stand-in (see BackendServer): the latest version of the app, from the seed's top-level
// "latestVersion" (createTime, description, fileUrl, versionNumber).
package backend;

public class AppVersion {

    void register(BackendServer server) {
        server.withToken("/app/system/getLatestAppVersion", request -> server.content.get("latestVersion"));
    }
}
