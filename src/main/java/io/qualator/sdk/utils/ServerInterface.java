/*
 * Fetches a micro app's JSON data over HTTP, keeps a copy in a private file and in shared
 * preferences, posts device details to get an execution record, and downloads raw bytes through a
 * per-URL file cache. getSyncDataInputStream sends a conditional GET using the Last-Modified value
 * saved from the previous 200 reply. A 200 goes through createSyncDataFiles and a 304 through
 * readDataFile, and both build a MicroAppDataResponse whose isNew flag tells which path produced
 * it. Failures are printed and turn into a null result rather than an exception. All methods do
 * blocking network or file I/O, so callers must run them off the main thread.
 */
package io.qualator.sdk.utils;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import io.qualator.sdk.models.QualaTorClientConfig;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QualaTor server Interface,
 * we call the server using these EndPoint
 */
public class ServerInterface {

    /**
     * MicroAppDataResponse is a QualaTor specific class, that contains the boolean variable whether
     * the file is loaded from server or the file we stored. And also the JSONObject data that will
     * be used as the model instance in QualaTorClient classes
     */
    public class MicroAppDataResponse {
        /**
         * Set to false only by readDataFile, when the data comes from the stored file after a 304.
         */
        public boolean isNew = true;
        public JSONObject data = null;
    }

    /**
     * Singleton instance
     */
    private static ServerInterface instance;

    static {
        // Created eagerly in a static initializer, so getInstance never returns null.
        instance = new ServerInterface();
    }

    public static ServerInterface getInstance() {

        return instance;
    }

    /**
     * Returns null on any exception or on a status other than 200 or 304.
     */
    public MicroAppDataResponse getSyncDataInputStream(QualaTorClientConfig config, final Context context) {


        URL url;
        HttpURLConnection urlConnection = null;
        MicroAppDataResponse  microAppData = null;
        try {
            String completeUrl = config.getCompleteNetworkUrl();
            url = new URL(completeUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            String lastModified = PrefUtils.getPrefs(config.getMicroAppId(), "lastModifiedHeader");
            if (lastModified != null)
                urlConnection.setRequestProperty("If-Modified-Since", lastModified);
            InputStream inputStream = urlConnection.getInputStream();
            switch (urlConnection.getResponseCode()) {
                case HttpURLConnection.HTTP_OK:
                    // Captured before the body is consumed. If the header is missing, null is
                    // stored, which SharedPreferences treats as removing the key, so the next
                    // request goes out without a condition.
                    final String fLastModified = urlConnection.getHeaderField("Last-Modified");
                    microAppData = createSyncDataFiles(config, inputStream, context);
                    PrefUtils.putPrefs(config.getMicroAppId(), new HashMap<String, String>() {
                        {
                            put("lastModifiedHeader", fLastModified);
                        }
                    });
                    break;
                case HttpURLConnection.HTTP_NOT_MODIFIED:
                    // A 304 relies on the file saved by an earlier 200.
                    microAppData = readDataFile(config, context);
                    // If the stored file is missing or not valid JSON, forgetting the header makes
                    // the recursive call send no If-Modified-Since, so the server is asked for the
                    // full body.
                    if (microAppData == null) {
                        PrefUtils.delPrefs(config.getMicroAppId(), "lastModifiedHeader");
                        microAppData = getSyncDataInputStream(config, context);
                    }
                    break;
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null)
                urlConnection.disconnect();
        }

        return microAppData;
    }

    /**
     * Reads the file we stored and return a MicroAppDataResponse
     * @param qualaTorClientConfig
     * @param context
     * @return
     */
    public MicroAppDataResponse readDataFile(final QualaTorClientConfig qualaTorClientConfig, Context context) {

        try {
            String fileName = qualaTorClientConfig.getFilePath();
            // Throws FileNotFoundException when no earlier 200 has saved the file, which ends in a
            // null return.
            FileInputStream inputStream = context.openFileInput(fileName);
            final String finalFileContent = QualaTorUtils.getStringFromInputStream(inputStream);
            // The file name is used as the key in the shared "QualaTor" preferences, so the file
            // content is copied there too.
            PrefUtils.putPrefs(fileName, finalFileContent);
            // Anonymous subclass whose initializer block sets the fields; a JSONException from
            // unparsable content propagates out of the initializer and is caught below.
            return new MicroAppDataResponse() {
                {
                    isNew = false;
                    data = new JSONObject(finalFileContent);
                }
            };
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * This method will be used when we load a file for the first time from the server
     * @param qualaTorClientConfig
     * @param inputStream
     * @param context
     * @return
     */
    public MicroAppDataResponse createSyncDataFiles(QualaTorClientConfig qualaTorClientConfig, InputStream inputStream, Context context) {

        try {
            String fileName = qualaTorClientConfig.getFilePath();
            // MODE_PRIVATE replaces any earlier content of the file.
            FileOutputStream fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            final String finalFileContent = QualaTorUtils.getStringFromInputStream(inputStream);
            try {
                fileOutputStream.write(finalFileContent.getBytes());
            } finally {
                fileOutputStream.close();
            }
            PrefUtils.putPrefs(fileName, finalFileContent);
            return new MicroAppDataResponse() {
                {
                    isNew = true;
                    // Content that is not valid JSON has already been written to the file before
                    // this throws and the method returns null.
                    data = new JSONObject(finalFileContent);
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }


        return null;
    }

    /**
     * This method will be used to fetch the execution Id for the QualaTor Server by sending the configuration
     * details to  our server
     * @param postUrl
     * @param config QualaTor Config
     * @param context
     * @return
     */

    public JSONObject getExecutionId(String postUrl, QualaTorClientConfig config, Context context) {

        // Stays null when the POST fails: a null response stream makes the string reader throw,
        // and the catch below leaves this value.
        JSONObject jsonObject = null;
        try {
            Map<String, String> paramMap = new HashMap<>();
            // product_id is sent only when set; the other three values are always added to the
            // map.
            if (config.getProductId() != null)
                paramMap.put("product_id", config.getProductId());

            paramMap.put("application_id", config.getMicroAppId());
            paramMap.put("association_key", config.getAssociationKey());
            String deviceUniqueIdentifier = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            paramMap.put("device_id", deviceUniqueIdentifier);
            InputStream postInputStream = postInputStream(postUrl + "/fetch-execution", paramMap);
            String data = QualaTorUtils.getStringFromInputStream(postInputStream);
            jsonObject = new JSONObject(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Get the data from the url given, it could be a image in String
     * @param queryUrl
     * @param context
     * @return
     */
    public byte[] getUrlData(String queryUrl, Context context) {

        byte[] bytes = null;

        // Name-based UUID of the URL bytes, so the same URL always maps to the same cache file.
        String cacheFileName = UUID.nameUUIDFromBytes(queryUrl.getBytes()).toString();
        try {
            Log.e("IMAGE FROM FILE", queryUrl);
            // Cache first: a missing file throws FileNotFoundException and sends control to the
            // download branch.
            FileInputStream inputStream = context.openFileInput(cacheFileName);
            bytes = QualaTorUtils.readBytes(inputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            InputStream inputStream = getInputStream(queryUrl);
            if (inputStream != null) {
                try {

                    bytes = QualaTorUtils.readBytes(inputStream);
                    inputStream.close();
                    // Bytes are cached only after a full download; a failed download leaves no
                    // file, so the next call tries the network again.
                    if (bytes != null) {
                        FileOutputStream fileOutputStream = context.openFileOutput(cacheFileName, Context.MODE_PRIVATE);
                        fileOutputStream.write(bytes);
                        fileOutputStream.close();
                    }

                } catch (FileNotFoundException e1) {
                    e1.printStackTrace();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Null when neither the cache nor the network produced data.
        return bytes;
    }

    /**
     * Returns the open response stream, which the caller must close, or null for a malformed URL
     * or any I/O error, including error statuses that make getInputStream throw.
     */
    public InputStream getInputStream(String queryUrl) {
        URL url;
        HttpURLConnection urlConnection = null;
        try {
            url = new URL(queryUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            return urlConnection != null ? urlConnection.getInputStream() : null;
        } catch (MalformedURLException e) {
        } catch (IOException e) {
        }
        return null;
    }

    /**
     * Posts paramMap as one flat JSON object and returns the response stream for the caller to
     * read and close, or null on any exception.
     */
    public InputStream postInputStream(String postUrl, Map<String, String> paramMap) {
        byte[] bytes = null;
        URL url;
        HttpURLConnection urlConnection;
        try {
            url = new URL(postUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoOutput(true);
            JSONObject jsonObject = new JSONObject();
            // org.json removes a key whose value is null, so null map values are left out of the
            // body.
            if (!QualaTorUtils.isNullOrEmpty(paramMap)) {
                for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            }
            // Content-Length counts UTF-8 bytes, not characters: a value holding é adds two bytes
            // for one char.
            bytes = jsonObject.toString().getBytes("UTF-8");

            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Content-Length", String.valueOf(bytes.length));
            OutputStream out = urlConnection.getOutputStream();
            out.write(bytes);

            out.flush();
            out.close();

            return urlConnection.getInputStream();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
