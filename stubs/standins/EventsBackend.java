/*
 * Stand-in for the events backend that the events app's Retrofit calls reach (not available
 * here): the conference's information, sponsors, company information, exhibitors, feed posts and
 * meeting requests, on this machine.
 */
package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every call is a form POST to /api/{call} with UserName, Password and ConferenceId, checked
 * against events-data.json's Users and Conference (401 and a Message when wrong). The calls:
 * GetSponsors (the sponsors grouped by filter), GetCompanyInformation (the CompanyId's
 * information as a list of one; 404 and a Message for an unknown one), GetExhibitors,
 * GetConferenceInfo (the conference's EventInfo), PostFeed (stores the post in Feed: Message,
 * PostType, Image or VideoUrl, and the poster's UserName), SendMeetingRequest (stores the request
 * in Meetings, or with a MeetingId gives that meeting the new place and time, "Rescheduled") and
 * DeclineMeetingRequest (the MeetingId's meeting becomes "Declined"); both answer 404 for an
 * unknown MeetingId.
 * Errors answer {"Message": ...}. GET /UploadFiles/{name} answers the bytes of the file of that
 * name in UploadFiles/ beside events-data.json (the pictures that the data names), or 404.
 * Tests may change {@link #data} while the server runs.
 */
public class EventsBackend {
    private final HttpServer server;
    public final JSONObject data;

    public EventsBackend() throws IOException, JSONException {
        data = new JSONObject(new String(PlatformServer.read(EventsBackend.class.getResourceAsStream("events-data.json")), "UTF-8"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::handle);
        server.createContext("/UploadFiles/", this::file);
        server.start();
    }

    /** The base URL of the app's calls. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> form = form(new String(PlatformServer.read(exchange.getRequestBody()), "UTF-8"));
            if (!signedIn(form)) {
                error(exchange, 401, "The user name, password or conference is not valid.");
                return;
            }
            switch (exchange.getRequestURI().getPath()) {
                case "/api/GetSponsors":
                    send(exchange, 200, data.getJSONArray("Sponsors").toString());
                    break;
                case "/api/GetCompanyInformation":
                    JSONObject company = data.getJSONObject("CompanyInformation").optJSONObject(String.valueOf(form.get("CompanyId")));
                    if (company == null) {
                        error(exchange, 404, "No company with the id " + form.get("CompanyId") + ".");
                    } else {
                        send(exchange, 200, new JSONArray().put(company).toString());
                    }
                    break;
                case "/api/GetExhibitors":
                    send(exchange, 200, data.getJSONArray("Exhibitors").toString());
                    break;
                case "/api/GetConferenceInfo":
                    send(exchange, 200, data.getJSONObject("EventInfo").toString());
                    break;
                case "/api/PostFeed":
                    JSONObject post = new JSONObject().put("StatusId", data.getJSONArray("Feed").length() + 1).put("UserName", form.get("UserName"));
                    for (String key : new String[]{"Message", "PostType", "Image", "VideoUrl"}) {
                        post.putOpt(key, form.get(key));
                    }
                    data.getJSONArray("Feed").put(post);
                    send(exchange, 200, post.toString());
                    break;
                case "/api/SendMeetingRequest":
                case "/api/DeclineMeetingRequest":
                    boolean decline = exchange.getRequestURI().getPath().equals("/api/DeclineMeetingRequest");
                    JSONObject meeting = form.containsKey("MeetingId") ? meeting(form.get("MeetingId")) : null;
                    if (meeting == null && (decline || form.containsKey("MeetingId"))) {
                        error(exchange, 404, "No meeting with the id " + form.get("MeetingId") + ".");
                    } else if (decline) {
                        send(exchange, 200, meeting.put("Status", "Declined").toString());
                    } else {
                        if (meeting == null) {
                            meeting = new JSONObject().put("MeetingId", 300 + data.getJSONArray("Meetings").length() + 1).put("Status", "Requested")
                                    .put("FromUserName", form.get("UserName")).put("ToPersonId", form.get("ToPersonId"));
                            data.getJSONArray("Meetings").put(meeting);
                        } else {
                            meeting.put("Status", "Rescheduled");
                        }
                        for (String key : new String[]{"Location", "MeetingDate", "StartTime", "EndTime", "Message"}) {
                            meeting.put(key, form.get(key));
                        }
                        send(exchange, 200, meeting.toString());
                    }
                    break;
                default:
                    error(exchange, 404, "No such call.");
            }
        } catch (JSONException e) {
            error(exchange, 500, String.valueOf(e.getMessage()));
        }
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/UploadFiles/".length());
        InputStream file = name.contains("/") ? null : EventsBackend.class.getResourceAsStream("UploadFiles/" + name);
        PlatformServer.send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : PlatformServer.read(file));
    }

    private boolean signedIn(Map<String, String> form) throws JSONException {
        if (!String.valueOf(data.getJSONObject("Conference").getInt("ConferenceId")).equals(form.get("ConferenceId"))) {
            return false;
        }
        JSONArray users = data.getJSONArray("Users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            if (user.getString("UserName").equals(form.get("UserName")) && user.getString("Password").equals(form.get("Password"))) {
                return true;
            }
        }
        return false;
    }

    /** The stored meeting with this id, or null. */
    private JSONObject meeting(String id) throws JSONException {
        JSONArray meetings = data.getJSONArray("Meetings");
        for (int i = 0; i < meetings.length(); i++) {
            if (String.valueOf(meetings.getJSONObject(i).getInt("MeetingId")).equals(id)) {
                return meetings.getJSONObject(i);
            }
        }
        return null;
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        try {
            send(exchange, status, new JSONObject().put("Message", message).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        PlatformServer.send(exchange, status, body.getBytes("UTF-8"));
    }
}
