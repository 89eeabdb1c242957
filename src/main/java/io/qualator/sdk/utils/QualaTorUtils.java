package io.qualator.sdk.utils;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Microapp Utils
 */
public class QualaTorUtils {

    /**
     * Returns true is String is null or empty
     * @param str
     * @return
     */
    public static boolean  isNullOrEmpty(String str) {
        // Whitespace-only strings count as non-empty.
        return str == null || "".equals(str);
    }

    /**
     * Returns true is paramMap is null or empty
     * @param paramMap
     * @return
     */
    public static boolean isNullOrEmpty(Map paramMap) {
        return paramMap == null || paramMap.isEmpty();
    }

    public static boolean isNullOrEmpty(List watchers) {
        return watchers == null || watchers.isEmpty();
    }

    /**
     * Returns an array of path variables separated by comma
     * @param path
     * @return
     */
    public static String[] pathList(String path) {
        // Example: "a, b ,c" gives {"a","b","c"}; an empty segment such as in "a,,b" stays as "".
        String[] strings;
        if (isNullOrEmpty(path)) {
            strings = new String[0];
        } else {
            String[] split = path.split(",");
            strings = new String[split.length];

            for (int i = 0; i < split.length; i++)
                strings[i] = split[i].trim();
        }
        return strings;
    }

    /**
     * Returns a the byte array of an InsputStream
     * @param inputStream
     * @return
     * @throws IOException
     */
    public static byte[] readBytes(InputStream inputStream) throws IOException {
        // this dynamically extends to take the bytes you read
        if (inputStream != null) {
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

            // this is storage overwritten on each iteration with bytes
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];

            // we need to know how may bytes were read to write them to the byteBuffer
            int len = 0;
            // read returns -1 only at end of stream, so this loop blocks until the whole stream is
            // read.
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }

            // and then we can return your byte array.
            return byteBuffer.toByteArray();
        }
        // A null stream gives null, not an empty array.
        return null;
    }

    /**
     * Returns a String from an InputStream
     * @param is
     * @return
     */
    public static String getStringFromInputStream(InputStream is) {

        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();

        String line;
        try {

            // Uses the platform default charset and drops line breaks, so "a\nb" becomes "ab".
            br = new BufferedReader(new InputStreamReader(is));
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return sb.toString();

    }

    /**
     * Returns the last modified date of a file
     * @param dir
     * @param theFileName
     * @return
     */
    public static long getLastModified(File dir, final String theFileName) {

        // listFiles returns null when dir is not a directory, which makes the length check throw.
        File[] files = dir.listFiles(new FilenameFilter() {

            @Override
            public boolean accept(File dir, String filename) {

                return theFileName.equals(filename);
            }
        });

        // Names are unique within a directory, so the match count is 0 or 1; no match throws.
        if (files.length == 1) {
            File file = files[0];
            return file.lastModified();
        }

        throw new RuntimeException("File Not found!!!");
    }

    /**
     * Formats a timestamp as a GMT date string
     * @param timestamp
     * @return
     */
    public static String convertToDateFormat(long timestamp) {
        //GMT
        SimpleDateFormat dateFormatGmt = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.US);
        // Example: 0 gives "Thu, 1 Jan 1970 00:00:00 GMT", the format used by HTTP date headers.
        dateFormatGmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date(timestamp);
        return dateFormatGmt.format(date);
    }

    /**
     * Sets the value in the json here the keys are nested like "degree.temp"
     * @param js
     * @param keys
     * @param valueNew
     * @throws JSONException
     */
    public static void setProperty(JSONObject js, String keys, Object valueNew) throws JSONException {
        // Each dotted segment is one level; currentPath tracks the prefix walked so far, to spot
        // the last segment.
        String keyMain[] = keys.split("\\.");
        String currentPath = null;
        for (String keyN : keyMain) {
            if (currentPath == null)
                currentPath = keyN;
            else
                currentPath = TextUtils.join(".", new String[]{currentPath, keyN});
            // The last segment gets the value, whatever it held; a missing middle segment gets a
            // new empty object to descend into.
            if (!js.has(keyN) || currentPath.equals(keys)) {
                if (currentPath.equals(keys)) {
                    js.put(keyN, valueNew);
                    return;
                }
                JSONObject j = new JSONObject();
                js.put(keyN, j);
                js = j;
            }
            Iterator iterator = js.keys();
            while (iterator.hasNext()) {
                String keyValue = (String) iterator.next();
                // Leaf values are replaced in place; arrays are never descended into.
                if (js.optJSONArray(keyValue) == null && js.optJSONObject(keyValue) == null) {

                    if (keyValue.equals(keyN)) {
                        js.put(keyValue, valueNew);
                        return;
                    }
                } else {
                    // An existing object under this segment becomes the new level for the next
                    // segment.
                    if (js.optJSONObject(keyValue) != null) {
                        if (keyValue.equals(keyN)) {
                            if (js.has(keyValue))
                                js = js.getJSONObject(keyValue);
                            break;
                        }
                    }
                }

            }



        }
    }

    /**
     * Returns the value for a nested key like "address.city"
     * @param js
     * @param keys
     * @return
     * @throws JSONException
     */
    public static Object getProperty(JSONObject js, String keys) throws JSONException {
        // Example: "address.city" on {"address":{"city":"X"}} returns "X"; a missing key gives
        // null.
        String keyMain[] = keys.split("\\.");
        JSONObject j = js;
        Object response = j;
        for (String keyN : keyMain) {
            if (response == null)
                break;
            response = null;
            Iterator iterator = j.keys();
            while (iterator.hasNext()) {
                String keyValue = (String) iterator.next();
                // The first non-object value whose key matches ends the walk, even if more
                // segments remain.
                if (j.optJSONObject(keyValue) == null) {
                    if (keyValue.equals(keyN)) {
                        return j.get(keyValue);
                    }
                } else {
                    if (keyValue.equals(keyN)) {
                        j = j.getJSONObject(keyValue);
                        response = j;
                        break;
                    }
                }
            }


        }
        return response;
    }
}
