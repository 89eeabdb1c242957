/*
 * Keeps a JSON data tree for one view scope and links it to an embedded Duktape JavaScript engine
 * that evaluates templates and expressions against that data. A root scope creates the engine,
 * loads helper scripts and the scope code, and binds itself as "scope" so scripts can call back
 * into raise, save, viewAction, sysCall, processIntent and log. Child scopes reuse their parent's
 * engine, app instance and delegates, and they record their position in the parent's list. Views
 * register as watchers on dotted paths, set and save update the data and fire those watchers, and
 * each child re-sends its changes to its parent under its prefix.
 */
package io.qualator.sdk.views.UIComponents.data;

import android.util.Log;

import com.squareup.duktape.Duktape;

import io.qualator.sdk.R;
import io.qualator.sdk.models.AppInstance;
import io.qualator.sdk.providers.QualaTorProvider;
import io.qualator.sdk.utils.QualaTorUtils;
import io.qualator.sdk.views.interfaces.MicroAppDelegate;
import io.qualator.sdk.views.interfaces.ScopeInterface;
import io.qualator.sdk.views.interfaces.ViewActionDelegate;
import io.qualator.sdk.views.interfaces.Watcher;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Scope implements ScopeInterface{
    /**
     * Maps each path node produced by QualaTorUtils.pathList to the views watching it; a view
     * appears at most once per node.
     */
    private Map<String, ArrayList<Watcher>> watchers = new HashMap<>();
    public  JSONObject scopeData;
    /**
     * Created only by the root constructor and handed down to every child, so a whole tree
     * evaluates in one engine and shares its globals, including $$index, which is assigned without
     * var on every evaluate call.
     */
    private Duktape duktape;
    public WeakReference<AppInstance> instance;
    /**
     * Null only for a root scope; getRootScope depends on that to know where to stop.
     */
    public WeakReference<Scope> parentScope;
    private JSONObject session = new JSONObject();
    /**
     * Path of this scope's data inside the parent's data, such as items.0; when null, changes are
     * not forwarded upward.
     */
    private String subscopePrefix;
    /**
     * Position of this scope in the parent's subScopes, passed to scripts as $$index; stays -1 for
     * a root.
     */
    private int parentSessionIndex = -1;

    /**
     * Children in creation order; save(diff, data, index) finds a child by the index that child
     * stored in parentSessionIndex.
     */
    private ArrayList<Scope> subScopes = new ArrayList<>();

    private MicroAppDelegate microAppDelegate;
    private ViewActionDelegate viewActionDelegate;

    /**
     * Delegates are copied at construction, so a delegate set on the parent later does not reach
     * this child. Adding itself to the parent's list fixes the index: with two children already
     * present, this one gets 2.
     */
    public Scope(JSONObject scopeData, Scope parentScope, String subscopePrefix){
        instance = parentScope.instance;
        this.scopeData = scopeData;
        duktape = parentScope.duktape;
        this.parentScope = new WeakReference<>(parentScope);
        this.subscopePrefix = subscopePrefix;
        this.microAppDelegate = parentScope.microAppDelegate;
        this.viewActionDelegate = parentScope.viewActionDelegate;
        parentScope.subScopes.add(this);
        parentSessionIndex = parentScope.subScopes.indexOf(this); //parent index in parent subscope
    }

    public ViewActionDelegate getViewActionDelegate() {
        return viewActionDelegate;
    }

    /**
     * Walks parent links until it reaches a scope whose own parent link is null. Each parent must
     * still be reachable, since get() on a cleared weak reference returns null.
     */
    public Scope getRootScope(){
        if(parentScope != null){
            if(parentScope.get().parentScope == null)
                return parentScope.get();
            return parentScope.get().getRootScope();
        }
        return this;
    }

    /**
     * With null scopeData nothing is set up, so the scope has no engine and no instance.
     */
    public Scope(JSONObject scopeData, String scopeCode, AppInstance instance){

        if(scopeData != null) {
            this.scopeData = scopeData;
            duktape = Duktape.create();
            this.instance = new WeakReference<>(instance);
            setupDukTape(scopeCode);
        }
    }

    private void setupDukTape(String scopeCode){
        // The underscore and deepdiff scripts are evaluated before the scope template, so whatever
        // they define already exists when the template and scopeCode run.
        InputStream inputStream = QualaTorProvider.getInstance().getContext().getResources().openRawResource(R.raw.underscore);
        String underscoreCode = QualaTorUtils.getStringFromInputStream(inputStream);
        duktape.evaluate(underscoreCode);

        inputStream = QualaTorProvider.getInstance().getContext().getResources().openRawResource(R.raw.deepdiff);
        String deepCode = QualaTorUtils.getStringFromInputStream(inputStream);
        duktape.evaluate(deepCode);

        inputStream = QualaTorProvider.getInstance().getContext().getResources().openRawResource(R.raw.scopetemplate);
        // The scope code is spliced in at the //<%-code-%> marker; if the template lacks that
        // marker, the text is left unchanged and the code is not included.
        String parsedScope = QualaTorUtils.getStringFromInputStream(inputStream).replace("//<%-code-%>", scopeCode);
        duktape.evaluate(parsedScope);

        // Binding last exposes this object to scripts as the global scope, limited to the
        // ScopeInterface methods.
        duktape.bind("scope", ScopeInterface.class, this);

    }

    public void addWatcher(Watcher view, String prop){
        // A null prop registers nothing; otherwise the view is added under every node pathList
        // returns, so it can fire for more than one key.
        if(prop != null){
            String[] nodes = QualaTorUtils.pathList(prop);
            for (String node: nodes) {
                if(!watchers.containsKey(node)){
                    watchers.put(node, new ArrayList<Watcher>());
                }
                if(!watchers.get(node).contains(view))
                    watchers.get(node).add(view);
            }
        }
    }

    public void removeWatcher(Watcher view, String prop){
        // Emptied lists stay in the map, so the containsKey checks in save still see the key.
        String[] nodes = QualaTorUtils.pathList(prop);
        for (String node: nodes) {
            if(watchers.get(node) != null) {
                watchers.get(node).remove(view);
            }
        }
    }

    public String getTemplateStringValue(String tplValue){
        // Only strings containing ${ are sent to the engine; anything else is returned as it is.
        if(tplValue.contains("${")){//contains template like string
            // quote turns the template into a JavaScript string literal, and session and data are
            // serialized into an object literal, so the template reads copies of both.
            String evalInput = "_.template("+JSONObject.quote(tplValue)+")({session:"+session.toString()+",data:"+scopeData.toString()+"})";
            return duktape.evaluate(evalInput);
        }
        return tplValue;

    }

    public int getTemplateIntValue(String tplValue){
        if(tplValue.contains("${")){//contains template like string
            String evalInput = "_.template("+JSONObject.quote(tplValue)+")({session:"+session.toString()+",data:"+scopeData.toString()+"})";
            // The result must be integer text; "12" gives 12, while "12.5" throws
            // NumberFormatException to the caller, which is not caught here.
            return Integer.parseInt(duktape.evaluate(evalInput));
        }
        return Integer.parseInt(tplValue);
    }

    public double getTemplateDoubleValue(String tplValue){
        if(tplValue.contains("${")){//contains template like string
            String evalInput = "_.template("+JSONObject.quote(tplValue)+")({session:"+session.toString()+",data:"+scopeData.toString()+"})";
            return Double.parseDouble(duktape.evaluate(evalInput));
        }
        // Same rule as the int version, but decimal text is accepted, so "12.5" gives 12.5.
        return Double.parseDouble(tplValue);
    }

    /**
     *
     * @param evalContent eval script
     * @param evaluationObject JSONObject
     */
    public String evaluateOnItem(String evalContent, JSONObject evaluationObject){
        // Wraps evalContent as a returned expression inside a function that declares item, data,
        // session and scope, with scope built by ScopeRef from the same session and data. All of
        // these are serialized copies, so assigning to data inside the script does not change
        // scopeData.
        return duktape.evaluate("(function(){$$index = " + parentSessionIndex + ";var item=" + evaluationObject.toString() + "; var data = " + scopeData.toString() + "; var session=" + session.toString() + ";var scope = ScopeRef({session:" + session.toString() + ",data:" + scopeData.toString() + "});return " +evalContent + ";})()");
    }

    public String evaluate(String evalContent){
        // Same wrapper as evaluateOnItem, but without item.
        return duktape.evaluate("(function(){$$index = " + parentSessionIndex + ";var data = " + scopeData.toString() + "; var session=" + session.toString() + ";var scope = ScopeRef({session:" + session.toString() + ",data:" + scopeData.toString() + "});return " +evalContent + ";})()");
    }

    public String evaluate(String evalContent, String value){
        // Unlike the other evaluate forms, evalContent is placed as a statement with no return,
        // and only value and scope are declared, with value passed as a quoted string.
        return duktape.evaluate("(function(){$$index = " + parentSessionIndex + ";var value=" + JSONObject.quote(value) + ";var scope = ScopeRef({session:" + session.toString() + ",data:" + scopeData.toString() + "});" +evalContent + ";})()");
    }

    public Object get(String key){
        try {
            // Keys starting with data. are read from scopeData after that prefix is removed. Keys
            // starting with parent. are asked of the parent as data. keys, so parent.x reads the
            // parent's data.x. Any other key, or a lookup that throws JSONException, gives null.
            if(key.startsWith("data.")) {
                return QualaTorUtils.getProperty(scopeData, key.replaceFirst("data.", ""));
            }
            else if(key.startsWith("parent."))
                return parentScope.get().get(key.replaceFirst("parent.","data."));
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void set(String key, boolean value){
        try {
            if(key.startsWith("data.")) {
                QualaTorUtils.setProperty(scopeData, key.replaceFirst("data.", ""), value);
            }
            else if(key.startsWith("parent."))
                parentScope.get().set(key.replaceFirst("parent.", "data."), value);
            // Runs for every key, even one with neither prefix that wrote nothing.
            notifyWatchers(key);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void set(String key, String value){

        try {
            // Routing and notification work exactly as in the boolean overload.
            if(key.startsWith("data.")) {
                QualaTorUtils.setProperty(scopeData, key.replaceFirst("data.", ""), value);
            }
            else if(key.startsWith("parent."))
                parentScope.get().set(key.replaceFirst("parent.","data."),value);
            notifyWatchers(key);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fires the watchers for the exact key, then re-emits the key to the parent as prefix + path
     * without "data.". For example, with prefix "items.0" and key "data.name", the parent gets
     * "items.0.name". Only a leading "data." is stripped.
     */
    void notifyWatchers(String key){//key full value path

        // Only watchers registered under this exact key fire here; a watcher on data.a is not
        // fired for data.a.b.
        ArrayList<Watcher> wList = watchers.get(key);
        if(wList != null){
            for (Watcher _watcher: wList) {
                _watcher.onUpdate(this, key);

            }
        }
        if(subscopePrefix != null) {
            // The anchored pattern means a key such as parent.x is forwarded as prefix.parent.x.
            String postPrefixKeyPath = key.replaceFirst("^data\\.", "");
            String prefixedKeyPath = subscopePrefix + "." + postPrefixKeyPath;
            // Forwarding recurses and the prefixes stack. For example, data.name in a child with
            // prefix items.0, whose parent has prefix rows.1, reaches the grandparent as
            // rows.1.items.0.name.
            if(parentScope != null)
                parentScope.get().notifyWatchers(prefixedKeyPath);
        }

    }

    private <T> Iterable<T> iteratorToIterable(final Iterator<T> iterator) {
        // The Iterable hands back the same iterator each time, so it supports one for-each pass
        // only, and a second pass sees nothing.
        return new Iterable<T>() {
            @Override
            public Iterator<T> iterator() {
                return iterator;
            }
        };
    }

    static <E> List<E> toList(Iterable<E> iterable) {
        // Returns the argument itself when it is already a List and a new list otherwise; null
        // gives an empty list.
        if (iterable instanceof List)
            return (List<E>) iterable;
        List<E> result = new ArrayList<E>();
        if (iterable != null) {
            for (E item : iterable) result.add(item);
        }
        return result;
    }

    /**
     * Deep-merges inputJSON into outputJSON in place. Objects merge recursively into existing
     * objects. Arrays that already exist merge object elements into existing objects by index;
     * other elements overwrite or append at their index. Other values overwrite.
     */
    void copyJSON(JSONObject inputJSON, JSONObject outputJSON){
        for (String key: iteratorToIterable(inputJSON.keys())) {
            // Each key is handled in its own try, so a failure on one key is printed and the
            // remaining keys still merge.
            try {
                Object o = inputJSON.get(key);
                if(o instanceof JSONObject){
                    if(outputJSON.optJSONObject(key) == null)
                        outputJSON.put(key,o);
                    else{//compose
                        // Only an existing object is merged into; any other existing value is
                        // replaced above.
                        copyJSON((JSONObject)o, outputJSON.optJSONObject(key));
                    }

                }
                else if(o instanceof JSONArray){
                    if(outputJSON.optJSONArray(key) == null)
                        outputJSON.put(key,o);
                    else {
                        // For output [{a:1}, 5] and input [{b:2}, {c:3}, 7]: index 0 merges into
                        // {a:1,b:2}, index 1 replaces 5 with {c:3}, and index 2 appends 7. Output
                        // elements past the input's length are kept.
                        for (int index = 0; index < ((JSONArray) o).length(); index++) {
                            Object objectAtIndex = ((JSONArray) o).get(index);
                            if(objectAtIndex instanceof JSONObject && outputJSON.getJSONArray(key).optJSONObject(index) != null){
                                copyJSON((JSONObject) objectAtIndex, outputJSON.getJSONArray(key).getJSONObject(index));
                            }
                            else
                                outputJSON.getJSONArray(key).put(index, objectAtIndex);
                        }
                    }
                }
                else
                    outputJSON.put(key,o);
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * data must be JSON object text; otherwise the exception is printed and no event is raised.
     */
    @Override
    public void raise(String eventName, String data) {

        try {
            getMicroAppDelegate().raiseEvent(eventName, new JSONObject(data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * With sessionIndex -1, the data member of completeData is merged into scopeData and watchers
     * fire for the diff paths. Otherwise the chosen child saves first with -1, and then this scope
     * fires its own watchers for each diff path, both as written and under the child's prefix.
     */
    @Override
    public void save(String diff, String completeData, int sessionIndex) {
        if(sessionIndex != -1){//save for sessionIndex scope
            // The child's notifyWatchers already forwards to this scope with its prefix, so the
            // checks below can report the same key a second time.
            subScopes.get(sessionIndex).save(diff, completeData, -1);
            try {
                JSONArray diffJSON = new JSONArray(diff);
                for(int index = 0; index < diffJSON.length(); index++){
                    JSONObject diffNode = diffJSON.getJSONObject(index);
                    JSONArray subPath = diffNode.getJSONArray("path");
                    StringBuffer path = new StringBuffer();
                    if(subPath.length() > 0)
                        path.append(subPath.get(0));
                    // Joins the diff path with dots, so ["data","name"] gives data.name; every
                    // element after the first is appended through getString, numbers included.
                    for (int i= 1; i < subPath.length(); i++){
                        path.append("."+subPath.getString(i));
                    }
                    if(watchers.containsKey(path.toString()))
                        notifyWatchers(path.toString());

                    //sub scope:
                    String prefixPath = path.toString().replaceFirst("data.","");
                    // For example, with prefix items.0, the path data.name is also tried here as
                    // items.0.name.
                    if(watchers.containsKey(subScopes.get(sessionIndex).subscopePrefix+"."+prefixPath)){
                        notifyWatchers(subScopes.get(sessionIndex).subscopePrefix+"."+prefixPath);//send in parent scope, the session data path.
                    }

                }

            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else {//processing data (may have some session index in)
            try {
                JSONObject completeJSONData = new JSONObject(completeData);
                // completeData must be an object with a data member; without it, the exception
                // skips both the merge and every notification.
                JSONObject completeDataJSON = completeJSONData.getJSONObject("data");
                copyJSON(completeDataJSON, scopeData);

                JSONArray diffJSON = new JSONArray(diff);
                for (int index = 0; index < diffJSON.length(); index++) {
                    JSONObject diffNode = diffJSON.getJSONObject(index);
                    JSONArray subPath = diffNode.getJSONArray("path");
                    StringBuffer path = new StringBuffer();
                    if (subPath.length() > 0)
                        path.append(subPath.get(0));
                    // Unlike the branch above, non-string elements such as array indexes are
                    // dropped here, so ["data","list",2,"title"] gives data.list.title.
                    for (int i = 1; i < subPath.length(); i++) {
                        if(subPath.get(i) instanceof String)
                            path.append("." + subPath.getString(i));
                    }
                    if(watchers.containsKey(path.toString()))
                        notifyWatchers(path.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * app-send-data goes straight to the app instance. Every other command is wrapped as a view
     * message and sent to the micro app delegate, and then to the view action delegate when one is
     * set.
     */
    @Override
    public void viewAction(String command, String command_data) {
        try {
            if("app-send-data".equals(command)){
                instance.get().raiseMicroAppEvent(command,new JSONObject(command_data));
            }
            else {

                JSONObject finalData = new JSONObject(command_data);
                // Double-brace initialization builds an anonymous JSONObject subclass; finalData
                // is parsed first, so a payload that is not JSON throws before anything is sent.
                JSONObject data = new JSONObject(){{
                    put("type","view");
                    put("command",command);
                    put("data",finalData);
                }};
                getMicroAppDelegate().processMessage(data);
                if (viewActionDelegate != null)
                    viewActionDelegate.processMessage(data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wrapped like viewAction's messages but typed sys, and sent only to the micro app delegate.
     */
    @Override
    public void sysCall(String syscall, String data) {
        try {
            JSONObject finalData = new JSONObject(data);

            JSONObject sys = new JSONObject(){{
                put("type","sys");
                put("command",syscall);
                put("data", finalData);
            }};
            getMicroAppDelegate().processMessage(sys);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This message carries segue_name and data with no type member, unlike view and sys messages.
     */
    @Override
    public void processIntent(String segue_name, String data) {
        try {
            JSONObject finalData = new JSONObject(data);

            JSONObject sys = new JSONObject(){{
                put("segue_name", segue_name);
                put("data", finalData);
            }};
            getMicroAppDelegate().processMessage(sys);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every level is logged at error priority, with the level folded into the tag.
     */
    @Override
    public void log(String level, String message) {
        Log.e("||JS||"+level+"||", message);
    }

    public MicroAppDelegate getMicroAppDelegate() {
        return microAppDelegate;
    }

    /**
     * Only this scope is changed; children built earlier keep the delegate they copied at
     * construction.
     */
    public void setMicroAppDelegate(MicroAppDelegate microAppDelegate) {
        this.microAppDelegate = microAppDelegate;
    }

    public void setViewActionDelegate(ViewActionDelegate viewActionDelegate) {
        this.viewActionDelegate = viewActionDelegate;
    }
}
