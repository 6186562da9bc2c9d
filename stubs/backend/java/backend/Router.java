// Part of the stand-in for the app's backend: maps method, host and path to a handler.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's backend.
 *
 * Routes are a method plus a path pattern whose {name} segments become path variables, e.g.
 * r.get("/notice/notice/getNoticeByCityName/{cityname}", req -> ...). A route answers any host
 * unless on(...) names its hosts; where two hosts share a path, the route of the request's host
 * wins over an any-host one. Among routes that match, the one with more literal segments wins.
 * Requests nothing matches go to the fallback (404 unless one is set).
 */
public class Router {

    public interface Handler {
        Response handle(Request req) throws Exception;
    }

    public static class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        Set<String> hosts;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.replaceAll("^/+", "").split("/");
            this.handler = handler;
        }

        //只对这些主机生效
        public Route on(String... hosts) {
            this.hosts = new HashSet<>(Arrays.asList(hosts));
            return this;
        }

        //匹配则返回路径变量，否则null
        Map<String, String> match(List<String> path) {
            if (path.size() != segments.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    vars.put(s.substring(1, s.length() - 1), path.get(i));
                } else if (!s.equals(path.get(i))) {
                    return null;
                }
            }
            return vars;
        }

        int score(String host) {
            int literal = 0;
            for (String s : segments) {
                if (!s.startsWith("{")) {
                    literal++;
                }
            }
            return (hosts != null && hosts.contains(host) ? 1000 : 0) + literal;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private Handler fallback;

    public Route get(String pattern, Handler h) {
        return add("GET", pattern, h);
    }

    public Route post(String pattern, Handler h) {
        return add("POST", pattern, h);
    }

    public Route put(String pattern, Handler h) {
        return add("PUT", pattern, h);
    }

    public Route delete(String pattern, Handler h) {
        return add("DELETE", pattern, h);
    }

    public Route add(String method, String pattern, Handler h) {
        Route route = new Route(method, pattern, h);
        routes.add(route);
        return route;
    }

    //没有路由匹配时调用
    public void fallback(Handler h) {
        fallback = h;
    }

    public Response handle(Request req) throws Exception {
        List<String> path = req.segments();
        Route best = null;
        Map<String, String> bestVars = null;
        for (Route route : routes) {
            if (!route.method.equals(req.method())) {
                continue;
            }
            if (route.hosts != null && !route.hosts.contains(req.host())) {
                continue;
            }
            Map<String, String> vars = route.match(path);
            if (vars != null && (best == null || route.score(req.host()) > best.score(req.host()))) {
                best = route;
                bestVars = vars;
            }
        }
        if (best != null) {
            req.setVars(bestVars);
            return best.handler.handle(req);
        }
        if (fallback != null) {
            return fallback.handle(req);
        }
        return Response.notFound(req.path());
    }
}
