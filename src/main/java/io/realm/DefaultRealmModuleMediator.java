/*
 * Routes schema, object-building, copy, insert and JSON operations for the 42 model classes in
 * MODEL_CLASSES to the static methods of the proxy class named after each model. Every method
 * first settles on one model class. It takes that class from its Class argument, or from the
 * object it was given, using the object's direct superclass when the object is a RealmObjectProxy.
 * It then walks an if-chain of exact equals tests that is in the same order in every method, and
 * passes its arguments unchanged to that class's proxy; a class no branch matches ends at the
 * exception from getMissingProxyClassException. The only state is the read-only MODEL_CLASSES set
 * and the BaseRealm object context, which newInstance fills before it builds a proxy and clears
 * afterwards. The collection insert methods pick a proxy from the first element alone and then
 * hand the rest of the iterator to that same proxy.
 */
package io.realm;

import android.util.JsonReader;

import com.selvelor.selvelor_new.models.DirectoryOneToManyModel;
import com.selvelor.selvelor_new.models.DirectoryPersonDetailsModel;
import com.selvelor.selvelor_new.models.realmPojo.AgendaRealmModel;
import com.selvelor.selvelor_new.models.realmPojo.EventFeatureSettingsModel;
import com.selvelor.selvelor_new.models.realmPojo.SpeakersRealmModel;
import com.selvelor.selvelor_new.models.response.AppINformationResponse;
import com.selvelor.selvelor_new.models.response.AppLevelAboutModel;
import com.selvelor.selvelor_new.models.response.AppLevelMenuItemsModel;
import com.selvelor.selvelor_new.models.response.AppLevelMenuItemsModelList;
import com.selvelor.selvelor_new.models.response.AppLevelSliderItemsDataModel;
import com.selvelor.selvelor_new.models.response.AppLevelSliderItemsListModel;
import com.selvelor.selvelor_new.models.response.ApprovedQuestionsModel;
import com.selvelor.selvelor_new.models.response.DirectoryDataModel;
import com.selvelor.selvelor_new.models.response.DirectoryFilterModel;
import com.selvelor.selvelor_new.models.response.DirectoryListResponse;
import com.selvelor.selvelor_new.models.response.EventsInfoResponse;
import com.selvelor.selvelor_new.models.response.ExhibitorPersonsList;
import com.selvelor.selvelor_new.models.response.FeedComments;
import com.selvelor.selvelor_new.models.response.FeedLikes;
import com.selvelor.selvelor_new.models.response.FeedResponse;
import com.selvelor.selvelor_new.models.response.GetAllEventsResponse;
import com.selvelor.selvelor_new.models.response.GetMyAgendaModel;
import com.selvelor.selvelor_new.models.response.GetMyEventsResponse;
import com.selvelor.selvelor_new.models.response.GetParticipationsById;
import com.selvelor.selvelor_new.models.response.LauncherAppInfoModel;
import com.selvelor.selvelor_new.models.response.ListDataAppLevelFilterList;
import com.selvelor.selvelor_new.models.response.ListDataAppLevelList;
import com.selvelor.selvelor_new.models.response.ListDataAppLevelModel;
import com.selvelor.selvelor_new.models.response.LivePollsModel;
import com.selvelor.selvelor_new.models.response.LoginResponse;
import com.selvelor.selvelor_new.models.response.MeetingsListModel;
import com.selvelor.selvelor_new.models.response.NavigationMenuItemsModel;
import com.selvelor.selvelor_new.models.response.NewsFeedSettingsModel;
import com.selvelor.selvelor_new.models.response.NotificationsModel;
import com.selvelor.selvelor_new.models.response.PartnersModelAppLevel;
import com.selvelor.selvelor_new.models.response.PartnersModelAppLevelFilterList;
import com.selvelor.selvelor_new.models.response.PartnersModelAppLevelList;
import com.selvelor.selvelor_new.models.response.PartnersResponseModel;
import com.selvelor.selvelor_new.models.response.PollOptionsModel;
import com.selvelor.selvelor_new.models.response.StarredModel;
import com.selvelor.selvelor_new.models.response.TextDataAppLevelModel;
import com.selvelor.selvelor_new.models.response.UpComingEventsModel;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the fixed list of every model class this mediator handles. The static block fills it
     * once and then wraps it read-only, so getModelClasses can give the same instance to every
     * caller and none of them can add or remove a class; the wrapper's add and remove throw
     * UnsupportedOperationException.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 42 works with the default load factor of 0.75. HashSet rounds
        // the table up to 64 buckets, which gives a resize threshold of 48, so all 42 adds below
        // fit without a rehash.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(42);
        // The order of these adds does not fix the iteration order. A HashSet orders its entries
        // by hash, so code that iterates getModelClasses() must not expect DirectoryFilterModel
        // first or DirectoryOneToManyModel last.
        modelClasses.add(DirectoryFilterModel.class);
        modelClasses.add(GetMyEventsResponse.class);
        modelClasses.add(TextDataAppLevelModel.class);
        modelClasses.add(ListDataAppLevelFilterList.class);
        modelClasses.add(LauncherAppInfoModel.class);
        modelClasses.add(PartnersResponseModel.class);
        modelClasses.add(GetAllEventsResponse.class);
        modelClasses.add(PollOptionsModel.class);
        modelClasses.add(ListDataAppLevelList.class);
        modelClasses.add(ListDataAppLevelModel.class);
        modelClasses.add(PartnersModelAppLevel.class);
        modelClasses.add(FeedLikes.class);
        modelClasses.add(DirectoryPersonDetailsModel.class);
        modelClasses.add(AppLevelMenuItemsModel.class);
        modelClasses.add(NavigationMenuItemsModel.class);
        // Classes from three different packages share this one set. Membership depends only on the
        // Class object, so two models with the same simple name in different packages would be two
        // separate entries, each needing its own branch in every chain.
        modelClasses.add(AgendaRealmModel.class);
        modelClasses.add(UpComingEventsModel.class);
        modelClasses.add(DirectoryListResponse.class);
        modelClasses.add(DirectoryDataModel.class);
        modelClasses.add(GetMyAgendaModel.class);
        modelClasses.add(AppLevelMenuItemsModelList.class);
        modelClasses.add(MeetingsListModel.class);
        modelClasses.add(StarredModel.class);
        modelClasses.add(ExhibitorPersonsList.class);
        modelClasses.add(NotificationsModel.class);
        modelClasses.add(NewsFeedSettingsModel.class);
        modelClasses.add(AppLevelSliderItemsListModel.class);
        modelClasses.add(PartnersModelAppLevelList.class);
        modelClasses.add(SpeakersRealmModel.class);
        modelClasses.add(AppLevelSliderItemsDataModel.class);
        modelClasses.add(FeedComments.class);
        modelClasses.add(LivePollsModel.class);
        modelClasses.add(EventsInfoResponse.class);
        modelClasses.add(EventFeatureSettingsModel.class);
        modelClasses.add(AppINformationResponse.class);
        modelClasses.add(AppLevelAboutModel.class);
        modelClasses.add(ApprovedQuestionsModel.class);
        modelClasses.add(LoginResponse.class);
        modelClasses.add(PartnersModelAppLevelFilterList.class);
        modelClasses.add(FeedResponse.class);
        modelClasses.add(GetParticipationsById.class);
        // This is the 42nd and last add. This list, the map in getExpectedObjectSchemaInfoMap and
        // every if-chain below name the same 42 classes, so a new model has to go into all of
        // them.
        modelClasses.add(DirectoryOneToManyModel.class);
        // The wrapping happens after all adds, and the mutable local set goes out of scope when
        // the block ends. The static block is therefore the only code that ever writes to the
        // underlying set, and no outside reference to it exists.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the table of schemas the models expect, keyed by model class, by asking each proxy
     * for its OsObjectSchemaInfo. A new map is made on every call, so a caller can change the
     * returned map without affecting what later calls return.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Like the set, the map is sized 42, which means 64 buckets and a threshold of 48. The 42
        // puts below never trigger a resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(42);
        // Each key is a model class and each value comes from the proxy named after that class.
        // Putting one proxy's info under another class's key would pair a model with the wrong
        // object schema, and no check here would catch it.
        infoMap.put(DirectoryFilterModel.class, io.realm.DirectoryFilterModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GetMyEventsResponse.class, io.realm.GetMyEventsResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TextDataAppLevelModel.class, io.realm.TextDataAppLevelModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ListDataAppLevelFilterList.class, io.realm.ListDataAppLevelFilterListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LauncherAppInfoModel.class, io.realm.LauncherAppInfoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PartnersResponseModel.class, io.realm.PartnersResponseModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GetAllEventsResponse.class, io.realm.GetAllEventsResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PollOptionsModel.class, io.realm.PollOptionsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ListDataAppLevelList.class, io.realm.ListDataAppLevelListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ListDataAppLevelModel.class, io.realm.ListDataAppLevelModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PartnersModelAppLevel.class, io.realm.PartnersModelAppLevelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FeedLikes.class, io.realm.FeedLikesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DirectoryPersonDetailsModel.class, io.realm.DirectoryPersonDetailsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppLevelMenuItemsModel.class, io.realm.AppLevelMenuItemsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NavigationMenuItemsModel.class, io.realm.NavigationMenuItemsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AgendaRealmModel.class, io.realm.AgendaRealmModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UpComingEventsModel.class, io.realm.UpComingEventsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DirectoryListResponse.class, io.realm.DirectoryListResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DirectoryDataModel.class, io.realm.DirectoryDataModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GetMyAgendaModel.class, io.realm.GetMyAgendaModelRealmProxy.getExpectedObjectSchemaInfo());
        // AppLevelMenuItemsModelList sits beside AppLevelMenuItemsModel under its own key. The two
        // are distinct classes and each has its own proxy, so neither entry overwrites the other.
        infoMap.put(AppLevelMenuItemsModelList.class, io.realm.AppLevelMenuItemsModelListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MeetingsListModel.class, io.realm.MeetingsListModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StarredModel.class, io.realm.StarredModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExhibitorPersonsList.class, io.realm.ExhibitorPersonsListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NotificationsModel.class, io.realm.NotificationsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NewsFeedSettingsModel.class, io.realm.NewsFeedSettingsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppLevelSliderItemsListModel.class, io.realm.AppLevelSliderItemsListModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PartnersModelAppLevelList.class, io.realm.PartnersModelAppLevelListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SpeakersRealmModel.class, io.realm.SpeakersRealmModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppLevelSliderItemsDataModel.class, io.realm.AppLevelSliderItemsDataModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FeedComments.class, io.realm.FeedCommentsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LivePollsModel.class, io.realm.LivePollsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EventsInfoResponse.class, io.realm.EventsInfoResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EventFeatureSettingsModel.class, io.realm.EventFeatureSettingsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppINformationResponse.class, io.realm.AppINformationResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppLevelAboutModel.class, io.realm.AppLevelAboutModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ApprovedQuestionsModel.class, io.realm.ApprovedQuestionsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoginResponse.class, io.realm.LoginResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PartnersModelAppLevelFilterList.class, io.realm.PartnersModelAppLevelFilterListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FeedResponse.class, io.realm.FeedResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GetParticipationsById.class, io.realm.GetParticipationsByIdRealmProxy.getExpectedObjectSchemaInfo());
        // This is the last put. No key appears twice, so HashMap.put never replaces an earlier
        // entry, and the size of the returned map is exactly the number of puts, 42.
        infoMap.put(DirectoryOneToManyModel.class, io.realm.DirectoryOneToManyModelRealmProxy.getExpectedObjectSchemaInfo());
        // The result is returned as a plain mutable HashMap. Its iteration order follows hashing,
        // so callers that walk it must not rely on the order of the puts above.
        return infoMap;
    }

    /**
     * Returns the column info for one model class by calling the static createColumnInfo of that
     * class's proxy. The lookup is a linear run of exact-class tests, so DirectoryFilterModel
     * matches on the first test and DirectoryOneToManyModel only after 41 failed ones.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The argument is validated through the base class before any branch is tried. A null
        // clazz could not reach a branch in any case, because clazz.equals would throw
        // NullPointerException.
        checkClass(clazz);

        // Class.equals compares identity, so a subclass of DirectoryFilterModel or a proxy class
        // does not match here. Callers must pass the model class itself, not the runtime class of
        // a managed object.
        if (clazz.equals(DirectoryFilterModel.class)) {
            // schemaInfo is passed straight through. This method keeps no ColumnInfo and no cache
            // of its own, so two calls for the same class ask the proxy twice.
            return io.realm.DirectoryFilterModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GetMyEventsResponse.class)) {
            return io.realm.GetMyEventsResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TextDataAppLevelModel.class)) {
            return io.realm.TextDataAppLevelModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ListDataAppLevelFilterList.class)) {
            return io.realm.ListDataAppLevelFilterListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LauncherAppInfoModel.class)) {
            return io.realm.LauncherAppInfoModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PartnersResponseModel.class)) {
            return io.realm.PartnersResponseModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GetAllEventsResponse.class)) {
            return io.realm.GetAllEventsResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PollOptionsModel.class)) {
            return io.realm.PollOptionsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ListDataAppLevelList.class)) {
            return io.realm.ListDataAppLevelListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ListDataAppLevelModel.class)) {
            return io.realm.ListDataAppLevelModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PartnersModelAppLevel.class)) {
            return io.realm.PartnersModelAppLevelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FeedLikes.class)) {
            return io.realm.FeedLikesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DirectoryPersonDetailsModel.class)) {
            return io.realm.DirectoryPersonDetailsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AppLevelMenuItemsModel.class)) {
            return io.realm.AppLevelMenuItemsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NavigationMenuItemsModel.class)) {
            return io.realm.NavigationMenuItemsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AgendaRealmModel.class)) {
            return io.realm.AgendaRealmModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // UpComingEventsModel is the 17th test in this chain. The order only changes how many
        // comparisons run, not which branch wins, because at most one listed class can equal
        // clazz.
        if (clazz.equals(UpComingEventsModel.class)) {
            return io.realm.UpComingEventsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DirectoryListResponse.class)) {
            return io.realm.DirectoryListResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DirectoryDataModel.class)) {
            return io.realm.DirectoryDataModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GetMyAgendaModel.class)) {
            return io.realm.GetMyAgendaModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AppLevelMenuItemsModelList.class)) {
            return io.realm.AppLevelMenuItemsModelListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MeetingsListModel.class)) {
            return io.realm.MeetingsListModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(StarredModel.class)) {
            return io.realm.StarredModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ExhibitorPersonsList.class)) {
            return io.realm.ExhibitorPersonsListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NotificationsModel.class)) {
            return io.realm.NotificationsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NewsFeedSettingsModel.class)) {
            return io.realm.NewsFeedSettingsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AppLevelSliderItemsListModel.class)) {
            return io.realm.AppLevelSliderItemsListModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PartnersModelAppLevelList.class)) {
            return io.realm.PartnersModelAppLevelListRealmProxy.createColumnInfo(schemaInfo);
        }
        // SpeakersRealmModel is reached after 28 failed tests. Reordering the branches in one
        // method only would still give correct results, but keeping all chains in one order makes
        // them easier to check against each other.
        if (clazz.equals(SpeakersRealmModel.class)) {
            return io.realm.SpeakersRealmModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AppLevelSliderItemsDataModel.class)) {
            return io.realm.AppLevelSliderItemsDataModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FeedComments.class)) {
            return io.realm.FeedCommentsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LivePollsModel.class)) {
            return io.realm.LivePollsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EventsInfoResponse.class)) {
            return io.realm.EventsInfoResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EventFeatureSettingsModel.class)) {
            return io.realm.EventFeatureSettingsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AppINformationResponse.class)) {
            return io.realm.AppINformationResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AppLevelAboutModel.class)) {
            return io.realm.AppLevelAboutModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ApprovedQuestionsModel.class)) {
            return io.realm.ApprovedQuestionsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoginResponse.class)) {
            return io.realm.LoginResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PartnersModelAppLevelFilterList.class)) {
            return io.realm.PartnersModelAppLevelFilterListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FeedResponse.class)) {
            return io.realm.FeedResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GetParticipationsById.class)) {
            return io.realm.GetParticipationsByIdRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DirectoryOneToManyModel.class)) {
            // This is the last proxy call in the chain. DirectoryOneToManyModel pays the full cost
            // of 41 failed equals checks before this call runs.
            return io.realm.DirectoryOneToManyModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // This line runs only when clazz equals none of the 42 classes. The exception built by
        // getMissingProxyClassException is thrown here, so this method itself has no path that
        // returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the persisted field names of one model class from the proxy's static getFieldNames.
     * No filtering, sorting or copying happens here, so the caller gets whatever list object the
     * proxy returns.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // Input that checkClass rejects fails there, before any equals test, rather than with the
        // missing-proxy error at the bottom.
        checkClass(clazz);

        // DirectoryFilterModel is first here, as in every chain. Every Class-argument method uses
        // the same branch order, so a class's position, and the number of tests before it, is the
        // same in each.
        if (clazz.equals(DirectoryFilterModel.class)) {
            // The proxy's getFieldNames takes no arguments. The result therefore depends only on
            // which branch fires, never on schema state passed in by the caller.
            return io.realm.DirectoryFilterModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(GetMyEventsResponse.class)) {
            return io.realm.GetMyEventsResponseRealmProxy.getFieldNames();
        }
        if (clazz.equals(TextDataAppLevelModel.class)) {
            return io.realm.TextDataAppLevelModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(ListDataAppLevelFilterList.class)) {
            return io.realm.ListDataAppLevelFilterListRealmProxy.getFieldNames();
        }
        if (clazz.equals(LauncherAppInfoModel.class)) {
            return io.realm.LauncherAppInfoModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(PartnersResponseModel.class)) {
            return io.realm.PartnersResponseModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(GetAllEventsResponse.class)) {
            return io.realm.GetAllEventsResponseRealmProxy.getFieldNames();
        }
        if (clazz.equals(PollOptionsModel.class)) {
            return io.realm.PollOptionsModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(ListDataAppLevelList.class)) {
            return io.realm.ListDataAppLevelListRealmProxy.getFieldNames();
        }
        if (clazz.equals(ListDataAppLevelModel.class)) {
            return io.realm.ListDataAppLevelModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(PartnersModelAppLevel.class)) {
            return io.realm.PartnersModelAppLevelRealmProxy.getFieldNames();
        }
        if (clazz.equals(FeedLikes.class)) {
            return io.realm.FeedLikesRealmProxy.getFieldNames();
        }
        if (clazz.equals(DirectoryPersonDetailsModel.class)) {
            return io.realm.DirectoryPersonDetailsModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(AppLevelMenuItemsModel.class)) {
            return io.realm.AppLevelMenuItemsModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(NavigationMenuItemsModel.class)) {
            return io.realm.NavigationMenuItemsModelRealmProxy.getFieldNames();
        }
        // AgendaRealmModel is the 16th test. Its field names come from AgendaRealmModelRealmProxy,
        // which is the name that must exist for this line to compile.
        if (clazz.equals(AgendaRealmModel.class)) {
            return io.realm.AgendaRealmModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(UpComingEventsModel.class)) {
            return io.realm.UpComingEventsModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(DirectoryListResponse.class)) {
            return io.realm.DirectoryListResponseRealmProxy.getFieldNames();
        }
        if (clazz.equals(DirectoryDataModel.class)) {
            return io.realm.DirectoryDataModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(GetMyAgendaModel.class)) {
            return io.realm.GetMyAgendaModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(AppLevelMenuItemsModelList.class)) {
            return io.realm.AppLevelMenuItemsModelListRealmProxy.getFieldNames();
        }
        if (clazz.equals(MeetingsListModel.class)) {
            return io.realm.MeetingsListModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(StarredModel.class)) {
            return io.realm.StarredModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(ExhibitorPersonsList.class)) {
            return io.realm.ExhibitorPersonsListRealmProxy.getFieldNames();
        }
        if (clazz.equals(NotificationsModel.class)) {
            return io.realm.NotificationsModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(NewsFeedSettingsModel.class)) {
            return io.realm.NewsFeedSettingsModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(AppLevelSliderItemsListModel.class)) {
            return io.realm.AppLevelSliderItemsListModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(PartnersModelAppLevelList.class)) {
            return io.realm.PartnersModelAppLevelListRealmProxy.getFieldNames();
        }
        if (clazz.equals(SpeakersRealmModel.class)) {
            return io.realm.SpeakersRealmModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(AppLevelSliderItemsDataModel.class)) {
            return io.realm.AppLevelSliderItemsDataModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(FeedComments.class)) {
            return io.realm.FeedCommentsRealmProxy.getFieldNames();
        }
        if (clazz.equals(LivePollsModel.class)) {
            return io.realm.LivePollsModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(EventsInfoResponse.class)) {
            return io.realm.EventsInfoResponseRealmProxy.getFieldNames();
        }
        if (clazz.equals(EventFeatureSettingsModel.class)) {
            return io.realm.EventFeatureSettingsModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(AppINformationResponse.class)) {
            return io.realm.AppINformationResponseRealmProxy.getFieldNames();
        }
        if (clazz.equals(AppLevelAboutModel.class)) {
            return io.realm.AppLevelAboutModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(ApprovedQuestionsModel.class)) {
            return io.realm.ApprovedQuestionsModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(LoginResponse.class)) {
            return io.realm.LoginResponseRealmProxy.getFieldNames();
        }
        if (clazz.equals(PartnersModelAppLevelFilterList.class)) {
            return io.realm.PartnersModelAppLevelFilterListRealmProxy.getFieldNames();
        }
        if (clazz.equals(FeedResponse.class)) {
            return io.realm.FeedResponseRealmProxy.getFieldNames();
        }
        if (clazz.equals(GetParticipationsById.class)) {
            return io.realm.GetParticipationsByIdRealmProxy.getFieldNames();
        }
        // This is the 42nd and final match. Any class past this point, including one that is in
        // MODEL_CLASSES but has no branch here, falls through to the throw.
        if (clazz.equals(DirectoryOneToManyModel.class)) {
            return io.realm.DirectoryOneToManyModelRealmProxy.getFieldNames();
        }
        // As in createColumnInfo, a class no branch matches ends here, never with an empty list.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the table name that the matching proxy reports for the class. The mediator does not
     * build, prefix or change the name, so the proxy's string is what reaches the caller.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // The check is repeated here because each override is a separate entry point, and none of
        // them relies on another having validated clazz first.
        checkClass(clazz);

        // This is the first of 42 exact matches. A proxy class passed in place of its model class
        // does not match here and ends at the throw.
        if (clazz.equals(DirectoryFilterModel.class)) {
            // The proxy's static getTableName takes no arguments, so the same class always maps to
            // the same string through this method.
            return io.realm.DirectoryFilterModelRealmProxy.getTableName();
        }
        if (clazz.equals(GetMyEventsResponse.class)) {
            return io.realm.GetMyEventsResponseRealmProxy.getTableName();
        }
        if (clazz.equals(TextDataAppLevelModel.class)) {
            return io.realm.TextDataAppLevelModelRealmProxy.getTableName();
        }
        if (clazz.equals(ListDataAppLevelFilterList.class)) {
            return io.realm.ListDataAppLevelFilterListRealmProxy.getTableName();
        }
        if (clazz.equals(LauncherAppInfoModel.class)) {
            return io.realm.LauncherAppInfoModelRealmProxy.getTableName();
        }
        if (clazz.equals(PartnersResponseModel.class)) {
            return io.realm.PartnersResponseModelRealmProxy.getTableName();
        }
        if (clazz.equals(GetAllEventsResponse.class)) {
            return io.realm.GetAllEventsResponseRealmProxy.getTableName();
        }
        if (clazz.equals(PollOptionsModel.class)) {
            return io.realm.PollOptionsModelRealmProxy.getTableName();
        }
        if (clazz.equals(ListDataAppLevelList.class)) {
            return io.realm.ListDataAppLevelListRealmProxy.getTableName();
        }
        if (clazz.equals(ListDataAppLevelModel.class)) {
            return io.realm.ListDataAppLevelModelRealmProxy.getTableName();
        }
        if (clazz.equals(PartnersModelAppLevel.class)) {
            return io.realm.PartnersModelAppLevelRealmProxy.getTableName();
        }
        if (clazz.equals(FeedLikes.class)) {
            return io.realm.FeedLikesRealmProxy.getTableName();
        }
        if (clazz.equals(DirectoryPersonDetailsModel.class)) {
            return io.realm.DirectoryPersonDetailsModelRealmProxy.getTableName();
        }
        if (clazz.equals(AppLevelMenuItemsModel.class)) {
            return io.realm.AppLevelMenuItemsModelRealmProxy.getTableName();
        }
        if (clazz.equals(NavigationMenuItemsModel.class)) {
            return io.realm.NavigationMenuItemsModelRealmProxy.getTableName();
        }
        if (clazz.equals(AgendaRealmModel.class)) {
            return io.realm.AgendaRealmModelRealmProxy.getTableName();
        }
        if (clazz.equals(UpComingEventsModel.class)) {
            return io.realm.UpComingEventsModelRealmProxy.getTableName();
        }
        if (clazz.equals(DirectoryListResponse.class)) {
            return io.realm.DirectoryListResponseRealmProxy.getTableName();
        }
        if (clazz.equals(DirectoryDataModel.class)) {
            return io.realm.DirectoryDataModelRealmProxy.getTableName();
        }
        if (clazz.equals(GetMyAgendaModel.class)) {
            return io.realm.GetMyAgendaModelRealmProxy.getTableName();
        }
        if (clazz.equals(AppLevelMenuItemsModelList.class)) {
            return io.realm.AppLevelMenuItemsModelListRealmProxy.getTableName();
        }
        if (clazz.equals(MeetingsListModel.class)) {
            return io.realm.MeetingsListModelRealmProxy.getTableName();
        }
        if (clazz.equals(StarredModel.class)) {
            return io.realm.StarredModelRealmProxy.getTableName();
        }
        if (clazz.equals(ExhibitorPersonsList.class)) {
            return io.realm.ExhibitorPersonsListRealmProxy.getTableName();
        }
        if (clazz.equals(NotificationsModel.class)) {
            return io.realm.NotificationsModelRealmProxy.getTableName();
        }
        // NewsFeedSettingsModel is the 26th test. Its name comes from its own proxy, so two models
        // get different names here only if their proxies report different ones.
        if (clazz.equals(NewsFeedSettingsModel.class)) {
            return io.realm.NewsFeedSettingsModelRealmProxy.getTableName();
        }
        if (clazz.equals(AppLevelSliderItemsListModel.class)) {
            return io.realm.AppLevelSliderItemsListModelRealmProxy.getTableName();
        }
        if (clazz.equals(PartnersModelAppLevelList.class)) {
            return io.realm.PartnersModelAppLevelListRealmProxy.getTableName();
        }
        if (clazz.equals(SpeakersRealmModel.class)) {
            return io.realm.SpeakersRealmModelRealmProxy.getTableName();
        }
        if (clazz.equals(AppLevelSliderItemsDataModel.class)) {
            return io.realm.AppLevelSliderItemsDataModelRealmProxy.getTableName();
        }
        if (clazz.equals(FeedComments.class)) {
            return io.realm.FeedCommentsRealmProxy.getTableName();
        }
        if (clazz.equals(LivePollsModel.class)) {
            return io.realm.LivePollsModelRealmProxy.getTableName();
        }
        if (clazz.equals(EventsInfoResponse.class)) {
            return io.realm.EventsInfoResponseRealmProxy.getTableName();
        }
        if (clazz.equals(EventFeatureSettingsModel.class)) {
            return io.realm.EventFeatureSettingsModelRealmProxy.getTableName();
        }
        if (clazz.equals(AppINformationResponse.class)) {
            return io.realm.AppINformationResponseRealmProxy.getTableName();
        }
        if (clazz.equals(AppLevelAboutModel.class)) {
            return io.realm.AppLevelAboutModelRealmProxy.getTableName();
        }
        if (clazz.equals(ApprovedQuestionsModel.class)) {
            return io.realm.ApprovedQuestionsModelRealmProxy.getTableName();
        }
        if (clazz.equals(LoginResponse.class)) {
            return io.realm.LoginResponseRealmProxy.getTableName();
        }
        if (clazz.equals(PartnersModelAppLevelFilterList.class)) {
            return io.realm.PartnersModelAppLevelFilterListRealmProxy.getTableName();
        }
        if (clazz.equals(FeedResponse.class)) {
            return io.realm.FeedResponseRealmProxy.getTableName();
        }
        if (clazz.equals(GetParticipationsById.class)) {
            return io.realm.GetParticipationsByIdRealmProxy.getTableName();
        }
        // This is the last branch. A model class whose proxy was never compiled into the io.realm
        // package would not reach this chain at all, because the reference to its proxy would not
        // compile.
        if (clazz.equals(DirectoryOneToManyModel.class)) {
            return io.realm.DirectoryOneToManyModelRealmProxy.getTableName();
        }
        // A class that is unknown to this chain throws here, so callers never receive a null name
        // from this method.
        throw getMissingProxyClassException(clazz);
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is read once and kept in a local variable, so the finally block
        // clears the same object this call filled, even if BaseRealm.objectContext would give
        // something else later.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try starts before the context is filled. Any exception from that point on, including
        // the missing-proxy throw, still reaches the finally block that clears it.
        try {
            // baseRealm is typed Object and cast to BaseRealm here. An argument of any other type
            // throws ClassCastException before any proxy is built, and the finally block still
            // runs. The context is filled before checkClass, so a call that is then rejected still
            // leaves values to be cleared.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This check runs after the context is filled, not before. A rejected clazz therefore
            // exits through the finally block rather than bypassing it.
            checkClass(clazz);

            // This is the first branch. The cast checks at run time that the new proxy is an
            // instance of clazz, and it would throw ClassCastException if a proxy did not extend
            // the model named in its test.
            if (clazz.equals(DirectoryFilterModel.class)) {
                // new is called with no arguments. Everything the proxy needs for this row must
                // already be in the context filled above, which is why the steps cannot be
                // reordered.
                return clazz.cast(new io.realm.DirectoryFilterModelRealmProxy());
            }
            if (clazz.equals(GetMyEventsResponse.class)) {
                return clazz.cast(new io.realm.GetMyEventsResponseRealmProxy());
            }
            if (clazz.equals(TextDataAppLevelModel.class)) {
                return clazz.cast(new io.realm.TextDataAppLevelModelRealmProxy());
            }
            if (clazz.equals(ListDataAppLevelFilterList.class)) {
                return clazz.cast(new io.realm.ListDataAppLevelFilterListRealmProxy());
            }
            if (clazz.equals(LauncherAppInfoModel.class)) {
                return clazz.cast(new io.realm.LauncherAppInfoModelRealmProxy());
            }
            if (clazz.equals(PartnersResponseModel.class)) {
                return clazz.cast(new io.realm.PartnersResponseModelRealmProxy());
            }
            if (clazz.equals(GetAllEventsResponse.class)) {
                return clazz.cast(new io.realm.GetAllEventsResponseRealmProxy());
            }
            if (clazz.equals(PollOptionsModel.class)) {
                return clazz.cast(new io.realm.PollOptionsModelRealmProxy());
            }
            if (clazz.equals(ListDataAppLevelList.class)) {
                return clazz.cast(new io.realm.ListDataAppLevelListRealmProxy());
            }
            if (clazz.equals(ListDataAppLevelModel.class)) {
                return clazz.cast(new io.realm.ListDataAppLevelModelRealmProxy());
            }
            if (clazz.equals(PartnersModelAppLevel.class)) {
                return clazz.cast(new io.realm.PartnersModelAppLevelRealmProxy());
            }
            if (clazz.equals(FeedLikes.class)) {
                return clazz.cast(new io.realm.FeedLikesRealmProxy());
            }
            if (clazz.equals(DirectoryPersonDetailsModel.class)) {
                return clazz.cast(new io.realm.DirectoryPersonDetailsModelRealmProxy());
            }
            if (clazz.equals(AppLevelMenuItemsModel.class)) {
                return clazz.cast(new io.realm.AppLevelMenuItemsModelRealmProxy());
            }
            if (clazz.equals(NavigationMenuItemsModel.class)) {
                return clazz.cast(new io.realm.NavigationMenuItemsModelRealmProxy());
            }
            if (clazz.equals(AgendaRealmModel.class)) {
                return clazz.cast(new io.realm.AgendaRealmModelRealmProxy());
            }
            if (clazz.equals(UpComingEventsModel.class)) {
                return clazz.cast(new io.realm.UpComingEventsModelRealmProxy());
            }
            if (clazz.equals(DirectoryListResponse.class)) {
                return clazz.cast(new io.realm.DirectoryListResponseRealmProxy());
            }
            if (clazz.equals(DirectoryDataModel.class)) {
                return clazz.cast(new io.realm.DirectoryDataModelRealmProxy());
            }
            if (clazz.equals(GetMyAgendaModel.class)) {
                return clazz.cast(new io.realm.GetMyAgendaModelRealmProxy());
            }
            if (clazz.equals(AppLevelMenuItemsModelList.class)) {
                return clazz.cast(new io.realm.AppLevelMenuItemsModelListRealmProxy());
            }
            // MeetingsListModel is the 22nd test. Every branch builds a fresh proxy, so two calls
            // for the same row return two distinct objects.
            if (clazz.equals(MeetingsListModel.class)) {
                return clazz.cast(new io.realm.MeetingsListModelRealmProxy());
            }
            if (clazz.equals(StarredModel.class)) {
                return clazz.cast(new io.realm.StarredModelRealmProxy());
            }
            if (clazz.equals(ExhibitorPersonsList.class)) {
                return clazz.cast(new io.realm.ExhibitorPersonsListRealmProxy());
            }
            if (clazz.equals(NotificationsModel.class)) {
                return clazz.cast(new io.realm.NotificationsModelRealmProxy());
            }
            if (clazz.equals(NewsFeedSettingsModel.class)) {
                return clazz.cast(new io.realm.NewsFeedSettingsModelRealmProxy());
            }
            if (clazz.equals(AppLevelSliderItemsListModel.class)) {
                return clazz.cast(new io.realm.AppLevelSliderItemsListModelRealmProxy());
            }
            if (clazz.equals(PartnersModelAppLevelList.class)) {
                return clazz.cast(new io.realm.PartnersModelAppLevelListRealmProxy());
            }
            if (clazz.equals(SpeakersRealmModel.class)) {
                return clazz.cast(new io.realm.SpeakersRealmModelRealmProxy());
            }
            if (clazz.equals(AppLevelSliderItemsDataModel.class)) {
                return clazz.cast(new io.realm.AppLevelSliderItemsDataModelRealmProxy());
            }
            if (clazz.equals(FeedComments.class)) {
                return clazz.cast(new io.realm.FeedCommentsRealmProxy());
            }
            if (clazz.equals(LivePollsModel.class)) {
                return clazz.cast(new io.realm.LivePollsModelRealmProxy());
            }
            if (clazz.equals(EventsInfoResponse.class)) {
                return clazz.cast(new io.realm.EventsInfoResponseRealmProxy());
            }
            if (clazz.equals(EventFeatureSettingsModel.class)) {
                return clazz.cast(new io.realm.EventFeatureSettingsModelRealmProxy());
            }
            if (clazz.equals(AppINformationResponse.class)) {
                return clazz.cast(new io.realm.AppINformationResponseRealmProxy());
            }
            if (clazz.equals(AppLevelAboutModel.class)) {
                return clazz.cast(new io.realm.AppLevelAboutModelRealmProxy());
            }
            if (clazz.equals(ApprovedQuestionsModel.class)) {
                return clazz.cast(new io.realm.ApprovedQuestionsModelRealmProxy());
            }
            if (clazz.equals(LoginResponse.class)) {
                return clazz.cast(new io.realm.LoginResponseRealmProxy());
            }
            if (clazz.equals(PartnersModelAppLevelFilterList.class)) {
                return clazz.cast(new io.realm.PartnersModelAppLevelFilterListRealmProxy());
            }
            if (clazz.equals(FeedResponse.class)) {
                return clazz.cast(new io.realm.FeedResponseRealmProxy());
            }
            if (clazz.equals(GetParticipationsById.class)) {
                return clazz.cast(new io.realm.GetParticipationsByIdRealmProxy());
            }
            if (clazz.equals(DirectoryOneToManyModel.class)) {
                // This is the last constructor call. Like every return in this chain, it runs
                // inside the try, so the context is cleared after the proxy exists and before the
                // caller gets it.
                return clazz.cast(new io.realm.DirectoryOneToManyModelRealmProxy());
            }
            // This throw is inside the try, so the finally block still runs, and the context holds
            // no row or realm after a failed lookup.
            throw getMissingProxyClassException(clazz);
        } finally {
            // The context is cleared on every exit, normal or exceptional. This keeps the row and
            // realm of this call from being seen by the next object built through the same
            // context.
            objectContext.clear();
        }
    }

    /**
     * Returns the read-only set itself, not a copy. Every call returns the same instance, and any
     * add or remove on it throws UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // No work is done per call. The set was built once when the class was initialised, so this
        // costs the same for 1 call as for 1000.
        return MODEL_CLASSES;
    }

    /**
     * Copies or updates an object in the realm through the proxy of its model class and returns
     * the proxy's result cast to that class. There is no Class argument, so the class comes from
     * the object itself, and no checkClass call runs. A null obj fails at obj.getClass() with
     * NullPointerException, because instanceof is false for null. The update flag and the cache
     * are passed to the proxy unchanged; their effect is decided there.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // For an object whose direct superclass is DirectoryFilterModel and which implements
        // RealmObjectProxy, getSuperclass gives DirectoryFilterModel.class and this first branch
        // fires. A plain DirectoryFilterModel instance gives the same class directly from
        // getClass.
        if (clazz.equals(DirectoryFilterModel.class)) {
            // The cast to DirectoryFilterModel cannot fail here. clazz is either obj's own class
            // or its direct superclass, and it equals DirectoryFilterModel.class, so obj is a
            // DirectoryFilterModel in both cases.
            return clazz.cast(io.realm.DirectoryFilterModelRealmProxy.copyOrUpdate(realm, (DirectoryFilterModel) obj, update, cache));
        }
        if (clazz.equals(GetMyEventsResponse.class)) {
            return clazz.cast(io.realm.GetMyEventsResponseRealmProxy.copyOrUpdate(realm, (GetMyEventsResponse) obj, update, cache));
        }
        if (clazz.equals(TextDataAppLevelModel.class)) {
            return clazz.cast(io.realm.TextDataAppLevelModelRealmProxy.copyOrUpdate(realm, (TextDataAppLevelModel) obj, update, cache));
        }
        if (clazz.equals(ListDataAppLevelFilterList.class)) {
            return clazz.cast(io.realm.ListDataAppLevelFilterListRealmProxy.copyOrUpdate(realm, (ListDataAppLevelFilterList) obj, update, cache));
        }
        if (clazz.equals(LauncherAppInfoModel.class)) {
            return clazz.cast(io.realm.LauncherAppInfoModelRealmProxy.copyOrUpdate(realm, (LauncherAppInfoModel) obj, update, cache));
        }
        if (clazz.equals(PartnersResponseModel.class)) {
            return clazz.cast(io.realm.PartnersResponseModelRealmProxy.copyOrUpdate(realm, (PartnersResponseModel) obj, update, cache));
        }
        if (clazz.equals(GetAllEventsResponse.class)) {
            return clazz.cast(io.realm.GetAllEventsResponseRealmProxy.copyOrUpdate(realm, (GetAllEventsResponse) obj, update, cache));
        }
        if (clazz.equals(PollOptionsModel.class)) {
            return clazz.cast(io.realm.PollOptionsModelRealmProxy.copyOrUpdate(realm, (PollOptionsModel) obj, update, cache));
        }
        if (clazz.equals(ListDataAppLevelList.class)) {
            return clazz.cast(io.realm.ListDataAppLevelListRealmProxy.copyOrUpdate(realm, (ListDataAppLevelList) obj, update, cache));
        }
        if (clazz.equals(ListDataAppLevelModel.class)) {
            return clazz.cast(io.realm.ListDataAppLevelModelRealmProxy.copyOrUpdate(realm, (ListDataAppLevelModel) obj, update, cache));
        }
        if (clazz.equals(PartnersModelAppLevel.class)) {
            return clazz.cast(io.realm.PartnersModelAppLevelRealmProxy.copyOrUpdate(realm, (PartnersModelAppLevel) obj, update, cache));
        }
        if (clazz.equals(FeedLikes.class)) {
            return clazz.cast(io.realm.FeedLikesRealmProxy.copyOrUpdate(realm, (FeedLikes) obj, update, cache));
        }
        if (clazz.equals(DirectoryPersonDetailsModel.class)) {
            return clazz.cast(io.realm.DirectoryPersonDetailsModelRealmProxy.copyOrUpdate(realm, (DirectoryPersonDetailsModel) obj, update, cache));
        }
        if (clazz.equals(AppLevelMenuItemsModel.class)) {
            return clazz.cast(io.realm.AppLevelMenuItemsModelRealmProxy.copyOrUpdate(realm, (AppLevelMenuItemsModel) obj, update, cache));
        }
        if (clazz.equals(NavigationMenuItemsModel.class)) {
            return clazz.cast(io.realm.NavigationMenuItemsModelRealmProxy.copyOrUpdate(realm, (NavigationMenuItemsModel) obj, update, cache));
        }
        // AgendaRealmModel is the 16th test. A RealmObjectProxy whose direct superclass is not
        // itself one of the 42 classes produces a clazz that matches no branch and ends at the
        // throw.
        if (clazz.equals(AgendaRealmModel.class)) {
            // The same cache map the caller passed is given to the proxy. This method reads
            // nothing from it and adds nothing to it.
            return clazz.cast(io.realm.AgendaRealmModelRealmProxy.copyOrUpdate(realm, (AgendaRealmModel) obj, update, cache));
        }
        if (clazz.equals(UpComingEventsModel.class)) {
            return clazz.cast(io.realm.UpComingEventsModelRealmProxy.copyOrUpdate(realm, (UpComingEventsModel) obj, update, cache));
        }
        if (clazz.equals(DirectoryListResponse.class)) {
            return clazz.cast(io.realm.DirectoryListResponseRealmProxy.copyOrUpdate(realm, (DirectoryListResponse) obj, update, cache));
        }
        if (clazz.equals(DirectoryDataModel.class)) {
            return clazz.cast(io.realm.DirectoryDataModelRealmProxy.copyOrUpdate(realm, (DirectoryDataModel) obj, update, cache));
        }
        if (clazz.equals(GetMyAgendaModel.class)) {
            return clazz.cast(io.realm.GetMyAgendaModelRealmProxy.copyOrUpdate(realm, (GetMyAgendaModel) obj, update, cache));
        }
        if (clazz.equals(AppLevelMenuItemsModelList.class)) {
            return clazz.cast(io.realm.AppLevelMenuItemsModelListRealmProxy.copyOrUpdate(realm, (AppLevelMenuItemsModelList) obj, update, cache));
        }
        if (clazz.equals(MeetingsListModel.class)) {
            return clazz.cast(io.realm.MeetingsListModelRealmProxy.copyOrUpdate(realm, (MeetingsListModel) obj, update, cache));
        }
        if (clazz.equals(StarredModel.class)) {
            return clazz.cast(io.realm.StarredModelRealmProxy.copyOrUpdate(realm, (StarredModel) obj, update, cache));
        }
        if (clazz.equals(ExhibitorPersonsList.class)) {
            return clazz.cast(io.realm.ExhibitorPersonsListRealmProxy.copyOrUpdate(realm, (ExhibitorPersonsList) obj, update, cache));
        }
        if (clazz.equals(NotificationsModel.class)) {
            return clazz.cast(io.realm.NotificationsModelRealmProxy.copyOrUpdate(realm, (NotificationsModel) obj, update, cache));
        }
        if (clazz.equals(NewsFeedSettingsModel.class)) {
            return clazz.cast(io.realm.NewsFeedSettingsModelRealmProxy.copyOrUpdate(realm, (NewsFeedSettingsModel) obj, update, cache));
        }
        if (clazz.equals(AppLevelSliderItemsListModel.class)) {
            return clazz.cast(io.realm.AppLevelSliderItemsListModelRealmProxy.copyOrUpdate(realm, (AppLevelSliderItemsListModel) obj, update, cache));
        }
        if (clazz.equals(PartnersModelAppLevelList.class)) {
            return clazz.cast(io.realm.PartnersModelAppLevelListRealmProxy.copyOrUpdate(realm, (PartnersModelAppLevelList) obj, update, cache));
        }
        // SpeakersRealmModel is the 29th test. The object cast in this branch is safe for the same
        // reason as in the first branch: clazz was taken from the object itself.
        if (clazz.equals(SpeakersRealmModel.class)) {
            return clazz.cast(io.realm.SpeakersRealmModelRealmProxy.copyOrUpdate(realm, (SpeakersRealmModel) obj, update, cache));
        }
        if (clazz.equals(AppLevelSliderItemsDataModel.class)) {
            return clazz.cast(io.realm.AppLevelSliderItemsDataModelRealmProxy.copyOrUpdate(realm, (AppLevelSliderItemsDataModel) obj, update, cache));
        }
        if (clazz.equals(FeedComments.class)) {
            return clazz.cast(io.realm.FeedCommentsRealmProxy.copyOrUpdate(realm, (FeedComments) obj, update, cache));
        }
        if (clazz.equals(LivePollsModel.class)) {
            return clazz.cast(io.realm.LivePollsModelRealmProxy.copyOrUpdate(realm, (LivePollsModel) obj, update, cache));
        }
        if (clazz.equals(EventsInfoResponse.class)) {
            return clazz.cast(io.realm.EventsInfoResponseRealmProxy.copyOrUpdate(realm, (EventsInfoResponse) obj, update, cache));
        }
        if (clazz.equals(EventFeatureSettingsModel.class)) {
            return clazz.cast(io.realm.EventFeatureSettingsModelRealmProxy.copyOrUpdate(realm, (EventFeatureSettingsModel) obj, update, cache));
        }
        if (clazz.equals(AppINformationResponse.class)) {
            return clazz.cast(io.realm.AppINformationResponseRealmProxy.copyOrUpdate(realm, (AppINformationResponse) obj, update, cache));
        }
        if (clazz.equals(AppLevelAboutModel.class)) {
            return clazz.cast(io.realm.AppLevelAboutModelRealmProxy.copyOrUpdate(realm, (AppLevelAboutModel) obj, update, cache));
        }
        if (clazz.equals(ApprovedQuestionsModel.class)) {
            return clazz.cast(io.realm.ApprovedQuestionsModelRealmProxy.copyOrUpdate(realm, (ApprovedQuestionsModel) obj, update, cache));
        }
        if (clazz.equals(LoginResponse.class)) {
            return clazz.cast(io.realm.LoginResponseRealmProxy.copyOrUpdate(realm, (LoginResponse) obj, update, cache));
        }
        if (clazz.equals(PartnersModelAppLevelFilterList.class)) {
            return clazz.cast(io.realm.PartnersModelAppLevelFilterListRealmProxy.copyOrUpdate(realm, (PartnersModelAppLevelFilterList) obj, update, cache));
        }
        if (clazz.equals(FeedResponse.class)) {
            return clazz.cast(io.realm.FeedResponseRealmProxy.copyOrUpdate(realm, (FeedResponse) obj, update, cache));
        }
        if (clazz.equals(GetParticipationsById.class)) {
            return clazz.cast(io.realm.GetParticipationsByIdRealmProxy.copyOrUpdate(realm, (GetParticipationsById) obj, update, cache));
        }
        // This is the last branch. An object of a class missing from MODEL_CLASSES and from this
        // chain reaches the throw below, not a generic copy.
        if (clazz.equals(DirectoryOneToManyModel.class)) {
            // clazz.cast on the proxy's return checks at run time that the result is an instance
            // of the model class, so the method can return E without an unchecked cast.
            return clazz.cast(io.realm.DirectoryOneToManyModelRealmProxy.copyOrUpdate(realm, (DirectoryOneToManyModel) obj, update, cache));
        }
        // The object was not handed to any proxy, so nothing has been written to the realm by this
        // method when this throws.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object through its class's proxy, using the cache map with Long values that the
     * caller supplies, and returns nothing. Unlike copyOrUpdate, it gives no object back. The
     * class is found as in copyOrUpdate. The chain is an else-if ladder, so exactly one proxy call
     * or the throw runs.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The chain starts with the same class as every other chain. A null object would already
        // have failed with NullPointerException at getClass() in the class lookup above.
        if (clazz.equals(DirectoryFilterModel.class)) {
            // The cache is passed on, not copied, so anything the proxy records in it is visible
            // to the caller afterwards.
            io.realm.DirectoryFilterModelRealmProxy.insert(realm, (DirectoryFilterModel) object, cache);
        } else if (clazz.equals(GetMyEventsResponse.class)) {
            io.realm.GetMyEventsResponseRealmProxy.insert(realm, (GetMyEventsResponse) object, cache);
        } else if (clazz.equals(TextDataAppLevelModel.class)) {
            io.realm.TextDataAppLevelModelRealmProxy.insert(realm, (TextDataAppLevelModel) object, cache);
        } else if (clazz.equals(ListDataAppLevelFilterList.class)) {
            io.realm.ListDataAppLevelFilterListRealmProxy.insert(realm, (ListDataAppLevelFilterList) object, cache);
        } else if (clazz.equals(LauncherAppInfoModel.class)) {
            io.realm.LauncherAppInfoModelRealmProxy.insert(realm, (LauncherAppInfoModel) object, cache);
        } else if (clazz.equals(PartnersResponseModel.class)) {
            io.realm.PartnersResponseModelRealmProxy.insert(realm, (PartnersResponseModel) object, cache);
        } else if (clazz.equals(GetAllEventsResponse.class)) {
            io.realm.GetAllEventsResponseRealmProxy.insert(realm, (GetAllEventsResponse) object, cache);
        } else if (clazz.equals(PollOptionsModel.class)) {
            io.realm.PollOptionsModelRealmProxy.insert(realm, (PollOptionsModel) object, cache);
        } else if (clazz.equals(ListDataAppLevelList.class)) {
            io.realm.ListDataAppLevelListRealmProxy.insert(realm, (ListDataAppLevelList) object, cache);
        } else if (clazz.equals(ListDataAppLevelModel.class)) {
            io.realm.ListDataAppLevelModelRealmProxy.insert(realm, (ListDataAppLevelModel) object, cache);
        } else if (clazz.equals(PartnersModelAppLevel.class)) {
            io.realm.PartnersModelAppLevelRealmProxy.insert(realm, (PartnersModelAppLevel) object, cache);
        } else if (clazz.equals(FeedLikes.class)) {
            // FeedLikes is the 12th branch. The cast to FeedLikes holds because clazz came from
            // the object and equals FeedLikes.class.
            io.realm.FeedLikesRealmProxy.insert(realm, (FeedLikes) object, cache);
        } else if (clazz.equals(DirectoryPersonDetailsModel.class)) {
            io.realm.DirectoryPersonDetailsModelRealmProxy.insert(realm, (DirectoryPersonDetailsModel) object, cache);
        } else if (clazz.equals(AppLevelMenuItemsModel.class)) {
            io.realm.AppLevelMenuItemsModelRealmProxy.insert(realm, (AppLevelMenuItemsModel) object, cache);
        } else if (clazz.equals(NavigationMenuItemsModel.class)) {
            io.realm.NavigationMenuItemsModelRealmProxy.insert(realm, (NavigationMenuItemsModel) object, cache);
        } else if (clazz.equals(AgendaRealmModel.class)) {
            io.realm.AgendaRealmModelRealmProxy.insert(realm, (AgendaRealmModel) object, cache);
        } else if (clazz.equals(UpComingEventsModel.class)) {
            io.realm.UpComingEventsModelRealmProxy.insert(realm, (UpComingEventsModel) object, cache);
        } else if (clazz.equals(DirectoryListResponse.class)) {
            io.realm.DirectoryListResponseRealmProxy.insert(realm, (DirectoryListResponse) object, cache);
        } else if (clazz.equals(DirectoryDataModel.class)) {
            io.realm.DirectoryDataModelRealmProxy.insert(realm, (DirectoryDataModel) object, cache);
        } else if (clazz.equals(GetMyAgendaModel.class)) {
            io.realm.GetMyAgendaModelRealmProxy.insert(realm, (GetMyAgendaModel) object, cache);
        } else if (clazz.equals(AppLevelMenuItemsModelList.class)) {
            io.realm.AppLevelMenuItemsModelListRealmProxy.insert(realm, (AppLevelMenuItemsModelList) object, cache);
        } else if (clazz.equals(MeetingsListModel.class)) {
            io.realm.MeetingsListModelRealmProxy.insert(realm, (MeetingsListModel) object, cache);
        } else if (clazz.equals(StarredModel.class)) {
            io.realm.StarredModelRealmProxy.insert(realm, (StarredModel) object, cache);
        } else if (clazz.equals(ExhibitorPersonsList.class)) {
            io.realm.ExhibitorPersonsListRealmProxy.insert(realm, (ExhibitorPersonsList) object, cache);
        } else if (clazz.equals(NotificationsModel.class)) {
            io.realm.NotificationsModelRealmProxy.insert(realm, (NotificationsModel) object, cache);
        } else if (clazz.equals(NewsFeedSettingsModel.class)) {
            io.realm.NewsFeedSettingsModelRealmProxy.insert(realm, (NewsFeedSettingsModel) object, cache);
        } else if (clazz.equals(AppLevelSliderItemsListModel.class)) {
            io.realm.AppLevelSliderItemsListModelRealmProxy.insert(realm, (AppLevelSliderItemsListModel) object, cache);
        } else if (clazz.equals(PartnersModelAppLevelList.class)) {
            io.realm.PartnersModelAppLevelListRealmProxy.insert(realm, (PartnersModelAppLevelList) object, cache);
        } else if (clazz.equals(SpeakersRealmModel.class)) {
            io.realm.SpeakersRealmModelRealmProxy.insert(realm, (SpeakersRealmModel) object, cache);
        } else if (clazz.equals(AppLevelSliderItemsDataModel.class)) {
            io.realm.AppLevelSliderItemsDataModelRealmProxy.insert(realm, (AppLevelSliderItemsDataModel) object, cache);
        } else if (clazz.equals(FeedComments.class)) {
            io.realm.FeedCommentsRealmProxy.insert(realm, (FeedComments) object, cache);
        } else if (clazz.equals(LivePollsModel.class)) {
            io.realm.LivePollsModelRealmProxy.insert(realm, (LivePollsModel) object, cache);
        } else if (clazz.equals(EventsInfoResponse.class)) {
            io.realm.EventsInfoResponseRealmProxy.insert(realm, (EventsInfoResponse) object, cache);
        } else if (clazz.equals(EventFeatureSettingsModel.class)) {
            io.realm.EventFeatureSettingsModelRealmProxy.insert(realm, (EventFeatureSettingsModel) object, cache);
        } else if (clazz.equals(AppINformationResponse.class)) {
            io.realm.AppINformationResponseRealmProxy.insert(realm, (AppINformationResponse) object, cache);
        } else if (clazz.equals(AppLevelAboutModel.class)) {
            io.realm.AppLevelAboutModelRealmProxy.insert(realm, (AppLevelAboutModel) object, cache);
        } else if (clazz.equals(ApprovedQuestionsModel.class)) {
            io.realm.ApprovedQuestionsModelRealmProxy.insert(realm, (ApprovedQuestionsModel) object, cache);
        } else if (clazz.equals(LoginResponse.class)) {
            // LoginResponse is the 38th branch. Here, as everywhere in this ladder, the else-if
            // form ensures that at most one proxy insert runs per call.
            io.realm.LoginResponseRealmProxy.insert(realm, (LoginResponse) object, cache);
        } else if (clazz.equals(PartnersModelAppLevelFilterList.class)) {
            io.realm.PartnersModelAppLevelFilterListRealmProxy.insert(realm, (PartnersModelAppLevelFilterList) object, cache);
        } else if (clazz.equals(FeedResponse.class)) {
            io.realm.FeedResponseRealmProxy.insert(realm, (FeedResponse) object, cache);
        } else if (clazz.equals(GetParticipationsById.class)) {
            io.realm.GetParticipationsByIdRealmProxy.insert(realm, (GetParticipationsById) object, cache);
        } else if (clazz.equals(DirectoryOneToManyModel.class)) {
            // This is the final proxy branch, for DirectoryOneToManyModel, reached after 41 failed
            // equals checks.
            io.realm.DirectoryOneToManyModelRealmProxy.insert(realm, (DirectoryOneToManyModel) object, cache);
        } else {
            // The final else means an unknown class always throws rather than being skipped
            // without notice. The object is not written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts every element of objects, choosing the proxy once from the first element. The first
     * element goes through the single-object proxy insert. The iterator, now past that element,
     * goes to the same proxy's iterator overload, which receives the rest. One cache map is shared
     * by both calls.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared. Taking the first element from it here is what
        // makes the later iterator overload start at the second element and not repeat the first.
        // A null collection fails at this call with NullPointerException.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // object starts as null, but it is read only after iterator.next() assigns it inside the
        // if below.
        RealmModel object = null;
        // The cache is sized to the collection: for 10 objects it starts at capacity 10, which
        // rounds to 16 buckets with a threshold of 12. It is local to this call, so nothing in it
        // outlives the insert.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips the whole block. No proxy is called, nothing is thrown, and
        // the method returns having inserted nothing.
        if (iterator.hasNext()) {
            //  First iteration
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only the first element's class picks the branch, both here and in the iterator chain
            // below. This method does not check later elements against it.
            if (clazz.equals(DirectoryFilterModel.class)) {
                // The first element takes the single-object overload with the same cache that the
                // iterator overload receives, so the two calls share one map.
                io.realm.DirectoryFilterModelRealmProxy.insert(realm, (DirectoryFilterModel) object, cache);
            } else if (clazz.equals(GetMyEventsResponse.class)) {
                io.realm.GetMyEventsResponseRealmProxy.insert(realm, (GetMyEventsResponse) object, cache);
            } else if (clazz.equals(TextDataAppLevelModel.class)) {
                io.realm.TextDataAppLevelModelRealmProxy.insert(realm, (TextDataAppLevelModel) object, cache);
            } else if (clazz.equals(ListDataAppLevelFilterList.class)) {
                io.realm.ListDataAppLevelFilterListRealmProxy.insert(realm, (ListDataAppLevelFilterList) object, cache);
            } else if (clazz.equals(LauncherAppInfoModel.class)) {
                io.realm.LauncherAppInfoModelRealmProxy.insert(realm, (LauncherAppInfoModel) object, cache);
            } else if (clazz.equals(PartnersResponseModel.class)) {
                io.realm.PartnersResponseModelRealmProxy.insert(realm, (PartnersResponseModel) object, cache);
            } else if (clazz.equals(GetAllEventsResponse.class)) {
                io.realm.GetAllEventsResponseRealmProxy.insert(realm, (GetAllEventsResponse) object, cache);
            } else if (clazz.equals(PollOptionsModel.class)) {
                io.realm.PollOptionsModelRealmProxy.insert(realm, (PollOptionsModel) object, cache);
            } else if (clazz.equals(ListDataAppLevelList.class)) {
                io.realm.ListDataAppLevelListRealmProxy.insert(realm, (ListDataAppLevelList) object, cache);
            } else if (clazz.equals(ListDataAppLevelModel.class)) {
                io.realm.ListDataAppLevelModelRealmProxy.insert(realm, (ListDataAppLevelModel) object, cache);
            } else if (clazz.equals(PartnersModelAppLevel.class)) {
                io.realm.PartnersModelAppLevelRealmProxy.insert(realm, (PartnersModelAppLevel) object, cache);
            } else if (clazz.equals(FeedLikes.class)) {
                io.realm.FeedLikesRealmProxy.insert(realm, (FeedLikes) object, cache);
            } else if (clazz.equals(DirectoryPersonDetailsModel.class)) {
                io.realm.DirectoryPersonDetailsModelRealmProxy.insert(realm, (DirectoryPersonDetailsModel) object, cache);
            } else if (clazz.equals(AppLevelMenuItemsModel.class)) {
                io.realm.AppLevelMenuItemsModelRealmProxy.insert(realm, (AppLevelMenuItemsModel) object, cache);
            } else if (clazz.equals(NavigationMenuItemsModel.class)) {
                io.realm.NavigationMenuItemsModelRealmProxy.insert(realm, (NavigationMenuItemsModel) object, cache);
            } else if (clazz.equals(AgendaRealmModel.class)) {
                io.realm.AgendaRealmModelRealmProxy.insert(realm, (AgendaRealmModel) object, cache);
            } else if (clazz.equals(UpComingEventsModel.class)) {
                io.realm.UpComingEventsModelRealmProxy.insert(realm, (UpComingEventsModel) object, cache);
            } else if (clazz.equals(DirectoryListResponse.class)) {
                io.realm.DirectoryListResponseRealmProxy.insert(realm, (DirectoryListResponse) object, cache);
            } else if (clazz.equals(DirectoryDataModel.class)) {
                io.realm.DirectoryDataModelRealmProxy.insert(realm, (DirectoryDataModel) object, cache);
            } else if (clazz.equals(GetMyAgendaModel.class)) {
                io.realm.GetMyAgendaModelRealmProxy.insert(realm, (GetMyAgendaModel) object, cache);
            } else if (clazz.equals(AppLevelMenuItemsModelList.class)) {
                io.realm.AppLevelMenuItemsModelListRealmProxy.insert(realm, (AppLevelMenuItemsModelList) object, cache);
            } else if (clazz.equals(MeetingsListModel.class)) {
                io.realm.MeetingsListModelRealmProxy.insert(realm, (MeetingsListModel) object, cache);
            } else if (clazz.equals(StarredModel.class)) {
                io.realm.StarredModelRealmProxy.insert(realm, (StarredModel) object, cache);
            } else if (clazz.equals(ExhibitorPersonsList.class)) {
                io.realm.ExhibitorPersonsListRealmProxy.insert(realm, (ExhibitorPersonsList) object, cache);
            } else if (clazz.equals(NotificationsModel.class)) {
                io.realm.NotificationsModelRealmProxy.insert(realm, (NotificationsModel) object, cache);
            } else if (clazz.equals(NewsFeedSettingsModel.class)) {
                io.realm.NewsFeedSettingsModelRealmProxy.insert(realm, (NewsFeedSettingsModel) object, cache);
            } else if (clazz.equals(AppLevelSliderItemsListModel.class)) {
                io.realm.AppLevelSliderItemsListModelRealmProxy.insert(realm, (AppLevelSliderItemsListModel) object, cache);
            } else if (clazz.equals(PartnersModelAppLevelList.class)) {
                io.realm.PartnersModelAppLevelListRealmProxy.insert(realm, (PartnersModelAppLevelList) object, cache);
            } else if (clazz.equals(SpeakersRealmModel.class)) {
                io.realm.SpeakersRealmModelRealmProxy.insert(realm, (SpeakersRealmModel) object, cache);
            } else if (clazz.equals(AppLevelSliderItemsDataModel.class)) {
                io.realm.AppLevelSliderItemsDataModelRealmProxy.insert(realm, (AppLevelSliderItemsDataModel) object, cache);
            } else if (clazz.equals(FeedComments.class)) {
                io.realm.FeedCommentsRealmProxy.insert(realm, (FeedComments) object, cache);
            } else if (clazz.equals(LivePollsModel.class)) {
                io.realm.LivePollsModelRealmProxy.insert(realm, (LivePollsModel) object, cache);
            } else if (clazz.equals(EventsInfoResponse.class)) {
                io.realm.EventsInfoResponseRealmProxy.insert(realm, (EventsInfoResponse) object, cache);
            } else if (clazz.equals(EventFeatureSettingsModel.class)) {
                io.realm.EventFeatureSettingsModelRealmProxy.insert(realm, (EventFeatureSettingsModel) object, cache);
            } else if (clazz.equals(AppINformationResponse.class)) {
                io.realm.AppINformationResponseRealmProxy.insert(realm, (AppINformationResponse) object, cache);
            } else if (clazz.equals(AppLevelAboutModel.class)) {
                io.realm.AppLevelAboutModelRealmProxy.insert(realm, (AppLevelAboutModel) object, cache);
            } else if (clazz.equals(ApprovedQuestionsModel.class)) {
                io.realm.ApprovedQuestionsModelRealmProxy.insert(realm, (ApprovedQuestionsModel) object, cache);
            } else if (clazz.equals(LoginResponse.class)) {
                io.realm.LoginResponseRealmProxy.insert(realm, (LoginResponse) object, cache);
            } else if (clazz.equals(PartnersModelAppLevelFilterList.class)) {
                io.realm.PartnersModelAppLevelFilterListRealmProxy.insert(realm, (PartnersModelAppLevelFilterList) object, cache);
            } else if (clazz.equals(FeedResponse.class)) {
                io.realm.FeedResponseRealmProxy.insert(realm, (FeedResponse) object, cache);
            } else if (clazz.equals(GetParticipationsById.class)) {
                io.realm.GetParticipationsByIdRealmProxy.insert(realm, (GetParticipationsById) object, cache);
            } else if (clazz.equals(DirectoryOneToManyModel.class)) {
                // This is the last first-element branch. Like every other branch, it writes only
                // that one element before control moves to the iterator check.
                io.realm.DirectoryOneToManyModelRealmProxy.insert(realm, (DirectoryOneToManyModel) object, cache);
            } else {
                // An unknown first class throws before the iterator overload is reached. In that
                // case this method writes no element at all.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection. For three FeedLikes, the first is written at
            // the FeedLikes branch above, and here the iterator, with two elements left, goes to
            // FeedLikesRealmProxy.insert(realm, iterator, cache).
            if (iterator.hasNext()) {
                // This chain repeats the first chain's order and tests the same clazz, so it picks
                // the proxy already used for the first element.
                if (clazz.equals(DirectoryFilterModel.class)) {
                    // The proxy receives the live iterator, not a list. It reads the remaining
                    // elements itself, and this method does not touch the iterator again.
                    io.realm.DirectoryFilterModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GetMyEventsResponse.class)) {
                    io.realm.GetMyEventsResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TextDataAppLevelModel.class)) {
                    io.realm.TextDataAppLevelModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ListDataAppLevelFilterList.class)) {
                    io.realm.ListDataAppLevelFilterListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LauncherAppInfoModel.class)) {
                    io.realm.LauncherAppInfoModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PartnersResponseModel.class)) {
                    io.realm.PartnersResponseModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GetAllEventsResponse.class)) {
                    io.realm.GetAllEventsResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PollOptionsModel.class)) {
                    io.realm.PollOptionsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ListDataAppLevelList.class)) {
                    io.realm.ListDataAppLevelListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ListDataAppLevelModel.class)) {
                    io.realm.ListDataAppLevelModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PartnersModelAppLevel.class)) {
                    io.realm.PartnersModelAppLevelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FeedLikes.class)) {
                    // The FeedLikes case from the worked example lands here, with the iterator
                    // past its first element.
                    io.realm.FeedLikesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DirectoryPersonDetailsModel.class)) {
                    io.realm.DirectoryPersonDetailsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppLevelMenuItemsModel.class)) {
                    io.realm.AppLevelMenuItemsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NavigationMenuItemsModel.class)) {
                    io.realm.NavigationMenuItemsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AgendaRealmModel.class)) {
                    io.realm.AgendaRealmModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UpComingEventsModel.class)) {
                    io.realm.UpComingEventsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DirectoryListResponse.class)) {
                    io.realm.DirectoryListResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DirectoryDataModel.class)) {
                    io.realm.DirectoryDataModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GetMyAgendaModel.class)) {
                    io.realm.GetMyAgendaModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppLevelMenuItemsModelList.class)) {
                    io.realm.AppLevelMenuItemsModelListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MeetingsListModel.class)) {
                    io.realm.MeetingsListModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StarredModel.class)) {
                    io.realm.StarredModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExhibitorPersonsList.class)) {
                    io.realm.ExhibitorPersonsListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationsModel.class)) {
                    io.realm.NotificationsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NewsFeedSettingsModel.class)) {
                    io.realm.NewsFeedSettingsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppLevelSliderItemsListModel.class)) {
                    io.realm.AppLevelSliderItemsListModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PartnersModelAppLevelList.class)) {
                    io.realm.PartnersModelAppLevelListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SpeakersRealmModel.class)) {
                    io.realm.SpeakersRealmModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppLevelSliderItemsDataModel.class)) {
                    io.realm.AppLevelSliderItemsDataModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FeedComments.class)) {
                    io.realm.FeedCommentsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LivePollsModel.class)) {
                    io.realm.LivePollsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EventsInfoResponse.class)) {
                    io.realm.EventsInfoResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EventFeatureSettingsModel.class)) {
                    io.realm.EventFeatureSettingsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppINformationResponse.class)) {
                    io.realm.AppINformationResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppLevelAboutModel.class)) {
                    io.realm.AppLevelAboutModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ApprovedQuestionsModel.class)) {
                    io.realm.ApprovedQuestionsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoginResponse.class)) {
                    io.realm.LoginResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PartnersModelAppLevelFilterList.class)) {
                    io.realm.PartnersModelAppLevelFilterListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FeedResponse.class)) {
                    io.realm.FeedResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GetParticipationsById.class)) {
                    io.realm.GetParticipationsByIdRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DirectoryOneToManyModel.class)) {
                    // This is the last iterator branch. It matches only when the first element was
                    // a DirectoryOneToManyModel.
                    io.realm.DirectoryOneToManyModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    // This cannot run for a clazz that got past the first chain, because both
                    // chains test the same 42 classes. It remains as the closing case of the
                    // ladder.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Inserts or updates one object through its class's proxy, with the caller's cache. The class
     * lookup and the null behaviour are the same as in the single-object insert. Only the static
     * method called on each proxy differs, so both ladders have to be kept in step when a model is
     * added.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // This is the first test. An object whose class is neither a listed model nor a
        // RealmObjectProxy over one ends at the final else.
        if (clazz.equals(DirectoryFilterModel.class)) {
            // The same cache map the caller passed reaches the proxy unchanged.
            io.realm.DirectoryFilterModelRealmProxy.insertOrUpdate(realm, (DirectoryFilterModel) obj, cache);
        } else if (clazz.equals(GetMyEventsResponse.class)) {
            io.realm.GetMyEventsResponseRealmProxy.insertOrUpdate(realm, (GetMyEventsResponse) obj, cache);
        } else if (clazz.equals(TextDataAppLevelModel.class)) {
            io.realm.TextDataAppLevelModelRealmProxy.insertOrUpdate(realm, (TextDataAppLevelModel) obj, cache);
        } else if (clazz.equals(ListDataAppLevelFilterList.class)) {
            io.realm.ListDataAppLevelFilterListRealmProxy.insertOrUpdate(realm, (ListDataAppLevelFilterList) obj, cache);
        } else if (clazz.equals(LauncherAppInfoModel.class)) {
            io.realm.LauncherAppInfoModelRealmProxy.insertOrUpdate(realm, (LauncherAppInfoModel) obj, cache);
        } else if (clazz.equals(PartnersResponseModel.class)) {
            io.realm.PartnersResponseModelRealmProxy.insertOrUpdate(realm, (PartnersResponseModel) obj, cache);
        } else if (clazz.equals(GetAllEventsResponse.class)) {
            io.realm.GetAllEventsResponseRealmProxy.insertOrUpdate(realm, (GetAllEventsResponse) obj, cache);
        } else if (clazz.equals(PollOptionsModel.class)) {
            io.realm.PollOptionsModelRealmProxy.insertOrUpdate(realm, (PollOptionsModel) obj, cache);
        } else if (clazz.equals(ListDataAppLevelList.class)) {
            io.realm.ListDataAppLevelListRealmProxy.insertOrUpdate(realm, (ListDataAppLevelList) obj, cache);
        } else if (clazz.equals(ListDataAppLevelModel.class)) {
            io.realm.ListDataAppLevelModelRealmProxy.insertOrUpdate(realm, (ListDataAppLevelModel) obj, cache);
        } else if (clazz.equals(PartnersModelAppLevel.class)) {
            io.realm.PartnersModelAppLevelRealmProxy.insertOrUpdate(realm, (PartnersModelAppLevel) obj, cache);
        } else if (clazz.equals(FeedLikes.class)) {
            io.realm.FeedLikesRealmProxy.insertOrUpdate(realm, (FeedLikes) obj, cache);
        } else if (clazz.equals(DirectoryPersonDetailsModel.class)) {
            io.realm.DirectoryPersonDetailsModelRealmProxy.insertOrUpdate(realm, (DirectoryPersonDetailsModel) obj, cache);
        } else if (clazz.equals(AppLevelMenuItemsModel.class)) {
            io.realm.AppLevelMenuItemsModelRealmProxy.insertOrUpdate(realm, (AppLevelMenuItemsModel) obj, cache);
        } else if (clazz.equals(NavigationMenuItemsModel.class)) {
            io.realm.NavigationMenuItemsModelRealmProxy.insertOrUpdate(realm, (NavigationMenuItemsModel) obj, cache);
        } else if (clazz.equals(AgendaRealmModel.class)) {
            io.realm.AgendaRealmModelRealmProxy.insertOrUpdate(realm, (AgendaRealmModel) obj, cache);
        } else if (clazz.equals(UpComingEventsModel.class)) {
            io.realm.UpComingEventsModelRealmProxy.insertOrUpdate(realm, (UpComingEventsModel) obj, cache);
        } else if (clazz.equals(DirectoryListResponse.class)) {
            io.realm.DirectoryListResponseRealmProxy.insertOrUpdate(realm, (DirectoryListResponse) obj, cache);
        } else if (clazz.equals(DirectoryDataModel.class)) {
            io.realm.DirectoryDataModelRealmProxy.insertOrUpdate(realm, (DirectoryDataModel) obj, cache);
        } else if (clazz.equals(GetMyAgendaModel.class)) {
            io.realm.GetMyAgendaModelRealmProxy.insertOrUpdate(realm, (GetMyAgendaModel) obj, cache);
        } else if (clazz.equals(AppLevelMenuItemsModelList.class)) {
            io.realm.AppLevelMenuItemsModelListRealmProxy.insertOrUpdate(realm, (AppLevelMenuItemsModelList) obj, cache);
        } else if (clazz.equals(MeetingsListModel.class)) {
            io.realm.MeetingsListModelRealmProxy.insertOrUpdate(realm, (MeetingsListModel) obj, cache);
        } else if (clazz.equals(StarredModel.class)) {
            io.realm.StarredModelRealmProxy.insertOrUpdate(realm, (StarredModel) obj, cache);
        } else if (clazz.equals(ExhibitorPersonsList.class)) {
            io.realm.ExhibitorPersonsListRealmProxy.insertOrUpdate(realm, (ExhibitorPersonsList) obj, cache);
        } else if (clazz.equals(NotificationsModel.class)) {
            io.realm.NotificationsModelRealmProxy.insertOrUpdate(realm, (NotificationsModel) obj, cache);
        } else if (clazz.equals(NewsFeedSettingsModel.class)) {
            io.realm.NewsFeedSettingsModelRealmProxy.insertOrUpdate(realm, (NewsFeedSettingsModel) obj, cache);
        } else if (clazz.equals(AppLevelSliderItemsListModel.class)) {
            io.realm.AppLevelSliderItemsListModelRealmProxy.insertOrUpdate(realm, (AppLevelSliderItemsListModel) obj, cache);
        } else if (clazz.equals(PartnersModelAppLevelList.class)) {
            io.realm.PartnersModelAppLevelListRealmProxy.insertOrUpdate(realm, (PartnersModelAppLevelList) obj, cache);
        } else if (clazz.equals(SpeakersRealmModel.class)) {
            // SpeakersRealmModel is the 29th branch. The object cast holds because clazz equals
            // the object's class or its direct superclass.
            io.realm.SpeakersRealmModelRealmProxy.insertOrUpdate(realm, (SpeakersRealmModel) obj, cache);
        } else if (clazz.equals(AppLevelSliderItemsDataModel.class)) {
            io.realm.AppLevelSliderItemsDataModelRealmProxy.insertOrUpdate(realm, (AppLevelSliderItemsDataModel) obj, cache);
        } else if (clazz.equals(FeedComments.class)) {
            io.realm.FeedCommentsRealmProxy.insertOrUpdate(realm, (FeedComments) obj, cache);
        } else if (clazz.equals(LivePollsModel.class)) {
            io.realm.LivePollsModelRealmProxy.insertOrUpdate(realm, (LivePollsModel) obj, cache);
        } else if (clazz.equals(EventsInfoResponse.class)) {
            io.realm.EventsInfoResponseRealmProxy.insertOrUpdate(realm, (EventsInfoResponse) obj, cache);
        } else if (clazz.equals(EventFeatureSettingsModel.class)) {
            io.realm.EventFeatureSettingsModelRealmProxy.insertOrUpdate(realm, (EventFeatureSettingsModel) obj, cache);
        } else if (clazz.equals(AppINformationResponse.class)) {
            io.realm.AppINformationResponseRealmProxy.insertOrUpdate(realm, (AppINformationResponse) obj, cache);
        } else if (clazz.equals(AppLevelAboutModel.class)) {
            io.realm.AppLevelAboutModelRealmProxy.insertOrUpdate(realm, (AppLevelAboutModel) obj, cache);
        } else if (clazz.equals(ApprovedQuestionsModel.class)) {
            io.realm.ApprovedQuestionsModelRealmProxy.insertOrUpdate(realm, (ApprovedQuestionsModel) obj, cache);
        } else if (clazz.equals(LoginResponse.class)) {
            io.realm.LoginResponseRealmProxy.insertOrUpdate(realm, (LoginResponse) obj, cache);
        } else if (clazz.equals(PartnersModelAppLevelFilterList.class)) {
            io.realm.PartnersModelAppLevelFilterListRealmProxy.insertOrUpdate(realm, (PartnersModelAppLevelFilterList) obj, cache);
        } else if (clazz.equals(FeedResponse.class)) {
            io.realm.FeedResponseRealmProxy.insertOrUpdate(realm, (FeedResponse) obj, cache);
        } else if (clazz.equals(GetParticipationsById.class)) {
            io.realm.GetParticipationsByIdRealmProxy.insertOrUpdate(realm, (GetParticipationsById) obj, cache);
        } else if (clazz.equals(DirectoryOneToManyModel.class)) {
            // This is the last branch, reached after 41 failed tests.
            io.realm.DirectoryOneToManyModelRealmProxy.insertOrUpdate(realm, (DirectoryOneToManyModel) obj, cache);
        } else {
            // For an unknown class, nothing is written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts or updates every element of objects. It follows the same two-step plan as the
     * collection insert: the first element picks the proxy and is written alone, and the rest of
     * the same iterator goes to that proxy's iterator overload.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // This iterator is shared by both steps. Calling next() once below is what keeps the first
        // element from being written twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized to the collection and lives only for this call. For 3 objects it
        // starts at 4 buckets with a threshold of 3.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns at once without calling any proxy or throwing.
        if (iterator.hasNext()) {
            //  First iteration
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Later elements are not checked against the first element's class in this method.
            if (clazz.equals(DirectoryFilterModel.class)) {
                // The first element uses the single-object overload, and the iterator overload
                // below receives the same cache.
                io.realm.DirectoryFilterModelRealmProxy.insertOrUpdate(realm, (DirectoryFilterModel) object, cache);
            } else if (clazz.equals(GetMyEventsResponse.class)) {
                io.realm.GetMyEventsResponseRealmProxy.insertOrUpdate(realm, (GetMyEventsResponse) object, cache);
            } else if (clazz.equals(TextDataAppLevelModel.class)) {
                io.realm.TextDataAppLevelModelRealmProxy.insertOrUpdate(realm, (TextDataAppLevelModel) object, cache);
            } else if (clazz.equals(ListDataAppLevelFilterList.class)) {
                io.realm.ListDataAppLevelFilterListRealmProxy.insertOrUpdate(realm, (ListDataAppLevelFilterList) object, cache);
            } else if (clazz.equals(LauncherAppInfoModel.class)) {
                io.realm.LauncherAppInfoModelRealmProxy.insertOrUpdate(realm, (LauncherAppInfoModel) object, cache);
            } else if (clazz.equals(PartnersResponseModel.class)) {
                io.realm.PartnersResponseModelRealmProxy.insertOrUpdate(realm, (PartnersResponseModel) object, cache);
            } else if (clazz.equals(GetAllEventsResponse.class)) {
                io.realm.GetAllEventsResponseRealmProxy.insertOrUpdate(realm, (GetAllEventsResponse) object, cache);
            } else if (clazz.equals(PollOptionsModel.class)) {
                io.realm.PollOptionsModelRealmProxy.insertOrUpdate(realm, (PollOptionsModel) object, cache);
            } else if (clazz.equals(ListDataAppLevelList.class)) {
                io.realm.ListDataAppLevelListRealmProxy.insertOrUpdate(realm, (ListDataAppLevelList) object, cache);
            } else if (clazz.equals(ListDataAppLevelModel.class)) {
                io.realm.ListDataAppLevelModelRealmProxy.insertOrUpdate(realm, (ListDataAppLevelModel) object, cache);
            } else if (clazz.equals(PartnersModelAppLevel.class)) {
                io.realm.PartnersModelAppLevelRealmProxy.insertOrUpdate(realm, (PartnersModelAppLevel) object, cache);
            } else if (clazz.equals(FeedLikes.class)) {
                io.realm.FeedLikesRealmProxy.insertOrUpdate(realm, (FeedLikes) object, cache);
            } else if (clazz.equals(DirectoryPersonDetailsModel.class)) {
                io.realm.DirectoryPersonDetailsModelRealmProxy.insertOrUpdate(realm, (DirectoryPersonDetailsModel) object, cache);
            } else if (clazz.equals(AppLevelMenuItemsModel.class)) {
                io.realm.AppLevelMenuItemsModelRealmProxy.insertOrUpdate(realm, (AppLevelMenuItemsModel) object, cache);
            } else if (clazz.equals(NavigationMenuItemsModel.class)) {
                io.realm.NavigationMenuItemsModelRealmProxy.insertOrUpdate(realm, (NavigationMenuItemsModel) object, cache);
            } else if (clazz.equals(AgendaRealmModel.class)) {
                io.realm.AgendaRealmModelRealmProxy.insertOrUpdate(realm, (AgendaRealmModel) object, cache);
            } else if (clazz.equals(UpComingEventsModel.class)) {
                io.realm.UpComingEventsModelRealmProxy.insertOrUpdate(realm, (UpComingEventsModel) object, cache);
            } else if (clazz.equals(DirectoryListResponse.class)) {
                io.realm.DirectoryListResponseRealmProxy.insertOrUpdate(realm, (DirectoryListResponse) object, cache);
            } else if (clazz.equals(DirectoryDataModel.class)) {
                io.realm.DirectoryDataModelRealmProxy.insertOrUpdate(realm, (DirectoryDataModel) object, cache);
            } else if (clazz.equals(GetMyAgendaModel.class)) {
                io.realm.GetMyAgendaModelRealmProxy.insertOrUpdate(realm, (GetMyAgendaModel) object, cache);
            } else if (clazz.equals(AppLevelMenuItemsModelList.class)) {
                io.realm.AppLevelMenuItemsModelListRealmProxy.insertOrUpdate(realm, (AppLevelMenuItemsModelList) object, cache);
            } else if (clazz.equals(MeetingsListModel.class)) {
                io.realm.MeetingsListModelRealmProxy.insertOrUpdate(realm, (MeetingsListModel) object, cache);
            } else if (clazz.equals(StarredModel.class)) {
                io.realm.StarredModelRealmProxy.insertOrUpdate(realm, (StarredModel) object, cache);
            } else if (clazz.equals(ExhibitorPersonsList.class)) {
                io.realm.ExhibitorPersonsListRealmProxy.insertOrUpdate(realm, (ExhibitorPersonsList) object, cache);
            } else if (clazz.equals(NotificationsModel.class)) {
                io.realm.NotificationsModelRealmProxy.insertOrUpdate(realm, (NotificationsModel) object, cache);
            } else if (clazz.equals(NewsFeedSettingsModel.class)) {
                io.realm.NewsFeedSettingsModelRealmProxy.insertOrUpdate(realm, (NewsFeedSettingsModel) object, cache);
            } else if (clazz.equals(AppLevelSliderItemsListModel.class)) {
                io.realm.AppLevelSliderItemsListModelRealmProxy.insertOrUpdate(realm, (AppLevelSliderItemsListModel) object, cache);
            } else if (clazz.equals(PartnersModelAppLevelList.class)) {
                io.realm.PartnersModelAppLevelListRealmProxy.insertOrUpdate(realm, (PartnersModelAppLevelList) object, cache);
            } else if (clazz.equals(SpeakersRealmModel.class)) {
                io.realm.SpeakersRealmModelRealmProxy.insertOrUpdate(realm, (SpeakersRealmModel) object, cache);
            } else if (clazz.equals(AppLevelSliderItemsDataModel.class)) {
                io.realm.AppLevelSliderItemsDataModelRealmProxy.insertOrUpdate(realm, (AppLevelSliderItemsDataModel) object, cache);
            } else if (clazz.equals(FeedComments.class)) {
                io.realm.FeedCommentsRealmProxy.insertOrUpdate(realm, (FeedComments) object, cache);
            } else if (clazz.equals(LivePollsModel.class)) {
                io.realm.LivePollsModelRealmProxy.insertOrUpdate(realm, (LivePollsModel) object, cache);
            } else if (clazz.equals(EventsInfoResponse.class)) {
                io.realm.EventsInfoResponseRealmProxy.insertOrUpdate(realm, (EventsInfoResponse) object, cache);
            } else if (clazz.equals(EventFeatureSettingsModel.class)) {
                io.realm.EventFeatureSettingsModelRealmProxy.insertOrUpdate(realm, (EventFeatureSettingsModel) object, cache);
            } else if (clazz.equals(AppINformationResponse.class)) {
                io.realm.AppINformationResponseRealmProxy.insertOrUpdate(realm, (AppINformationResponse) object, cache);
            } else if (clazz.equals(AppLevelAboutModel.class)) {
                io.realm.AppLevelAboutModelRealmProxy.insertOrUpdate(realm, (AppLevelAboutModel) object, cache);
            } else if (clazz.equals(ApprovedQuestionsModel.class)) {
                io.realm.ApprovedQuestionsModelRealmProxy.insertOrUpdate(realm, (ApprovedQuestionsModel) object, cache);
            } else if (clazz.equals(LoginResponse.class)) {
                io.realm.LoginResponseRealmProxy.insertOrUpdate(realm, (LoginResponse) object, cache);
            } else if (clazz.equals(PartnersModelAppLevelFilterList.class)) {
                io.realm.PartnersModelAppLevelFilterListRealmProxy.insertOrUpdate(realm, (PartnersModelAppLevelFilterList) object, cache);
            } else if (clazz.equals(FeedResponse.class)) {
                io.realm.FeedResponseRealmProxy.insertOrUpdate(realm, (FeedResponse) object, cache);
            } else if (clazz.equals(GetParticipationsById.class)) {
                io.realm.GetParticipationsByIdRealmProxy.insertOrUpdate(realm, (GetParticipationsById) object, cache);
            } else if (clazz.equals(DirectoryOneToManyModel.class)) {
                io.realm.DirectoryOneToManyModelRealmProxy.insertOrUpdate(realm, (DirectoryOneToManyModel) object, cache);
            } else {
                // If the first element's class is not listed, this throws before the rest of the
                // collection is read, and no element is written by this method.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection held a single object. Otherwise the proxy chosen above
            // receives all remaining elements in one call.
            if (iterator.hasNext()) {
                // This chain has the same order and uses the same clazz as the first, so it picks
                // the proxy already used for the first element.
                if (clazz.equals(DirectoryFilterModel.class)) {
                    // The iterator is handed over live, and the proxy advances it through the
                    // remaining elements.
                    io.realm.DirectoryFilterModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GetMyEventsResponse.class)) {
                    io.realm.GetMyEventsResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TextDataAppLevelModel.class)) {
                    io.realm.TextDataAppLevelModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ListDataAppLevelFilterList.class)) {
                    io.realm.ListDataAppLevelFilterListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LauncherAppInfoModel.class)) {
                    io.realm.LauncherAppInfoModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PartnersResponseModel.class)) {
                    io.realm.PartnersResponseModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GetAllEventsResponse.class)) {
                    io.realm.GetAllEventsResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PollOptionsModel.class)) {
                    io.realm.PollOptionsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ListDataAppLevelList.class)) {
                    io.realm.ListDataAppLevelListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ListDataAppLevelModel.class)) {
                    io.realm.ListDataAppLevelModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PartnersModelAppLevel.class)) {
                    io.realm.PartnersModelAppLevelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeedLikes.class)) {
                    io.realm.FeedLikesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DirectoryPersonDetailsModel.class)) {
                    io.realm.DirectoryPersonDetailsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppLevelMenuItemsModel.class)) {
                    io.realm.AppLevelMenuItemsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NavigationMenuItemsModel.class)) {
                    io.realm.NavigationMenuItemsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AgendaRealmModel.class)) {
                    io.realm.AgendaRealmModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UpComingEventsModel.class)) {
                    io.realm.UpComingEventsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DirectoryListResponse.class)) {
                    io.realm.DirectoryListResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DirectoryDataModel.class)) {
                    io.realm.DirectoryDataModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GetMyAgendaModel.class)) {
                    io.realm.GetMyAgendaModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppLevelMenuItemsModelList.class)) {
                    io.realm.AppLevelMenuItemsModelListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MeetingsListModel.class)) {
                    io.realm.MeetingsListModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StarredModel.class)) {
                    io.realm.StarredModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ExhibitorPersonsList.class)) {
                    io.realm.ExhibitorPersonsListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NotificationsModel.class)) {
                    io.realm.NotificationsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NewsFeedSettingsModel.class)) {
                    io.realm.NewsFeedSettingsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppLevelSliderItemsListModel.class)) {
                    io.realm.AppLevelSliderItemsListModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PartnersModelAppLevelList.class)) {
                    io.realm.PartnersModelAppLevelListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SpeakersRealmModel.class)) {
                    io.realm.SpeakersRealmModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppLevelSliderItemsDataModel.class)) {
                    io.realm.AppLevelSliderItemsDataModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeedComments.class)) {
                    io.realm.FeedCommentsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LivePollsModel.class)) {
                    io.realm.LivePollsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EventsInfoResponse.class)) {
                    io.realm.EventsInfoResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EventFeatureSettingsModel.class)) {
                    io.realm.EventFeatureSettingsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppINformationResponse.class)) {
                    io.realm.AppINformationResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppLevelAboutModel.class)) {
                    io.realm.AppLevelAboutModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ApprovedQuestionsModel.class)) {
                    io.realm.ApprovedQuestionsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LoginResponse.class)) {
                    io.realm.LoginResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PartnersModelAppLevelFilterList.class)) {
                    io.realm.PartnersModelAppLevelFilterListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeedResponse.class)) {
                    io.realm.FeedResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GetParticipationsById.class)) {
                    io.realm.GetParticipationsByIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DirectoryOneToManyModel.class)) {
                    // This is the last iterator branch. It is reached only when the first element
                    // was a DirectoryOneToManyModel.
                    io.realm.DirectoryOneToManyModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Every class that passed the first chain is matched in this one, so this
                    // throw does not run after a successful first step.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of clazz from an org.json JSONObject through that class's proxy.
     * The update flag goes through unchanged. Any JSONException raised while the proxy reads json
     * reaches the caller, because the method declares it and catches nothing.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        // Here the class comes from the caller, not from an object, so it is validated the same
        // way as in the other Class-argument methods.
        checkClass(clazz);

        // The class decides which proxy reads json; the JSON content plays no part in choosing the
        // branch.
        if (clazz.equals(DirectoryFilterModel.class)) {
            // Realm, json and update are all passed to the proxy unchanged, and clazz.cast checks
            // its result against the requested class.
            return clazz.cast(io.realm.DirectoryFilterModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(GetMyEventsResponse.class)) {
            return clazz.cast(io.realm.GetMyEventsResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(TextDataAppLevelModel.class)) {
            return clazz.cast(io.realm.TextDataAppLevelModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ListDataAppLevelFilterList.class)) {
            return clazz.cast(io.realm.ListDataAppLevelFilterListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(LauncherAppInfoModel.class)) {
            return clazz.cast(io.realm.LauncherAppInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PartnersResponseModel.class)) {
            return clazz.cast(io.realm.PartnersResponseModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(GetAllEventsResponse.class)) {
            return clazz.cast(io.realm.GetAllEventsResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PollOptionsModel.class)) {
            return clazz.cast(io.realm.PollOptionsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ListDataAppLevelList.class)) {
            return clazz.cast(io.realm.ListDataAppLevelListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ListDataAppLevelModel.class)) {
            return clazz.cast(io.realm.ListDataAppLevelModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PartnersModelAppLevel.class)) {
            return clazz.cast(io.realm.PartnersModelAppLevelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(FeedLikes.class)) {
            return clazz.cast(io.realm.FeedLikesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DirectoryPersonDetailsModel.class)) {
            return clazz.cast(io.realm.DirectoryPersonDetailsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AppLevelMenuItemsModel.class)) {
            return clazz.cast(io.realm.AppLevelMenuItemsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(NavigationMenuItemsModel.class)) {
            return clazz.cast(io.realm.NavigationMenuItemsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // AgendaRealmModel is the 16th test. A JSON object meant for another model is still read
        // by this proxy if clazz says AgendaRealmModel.
        if (clazz.equals(AgendaRealmModel.class)) {
            return clazz.cast(io.realm.AgendaRealmModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(UpComingEventsModel.class)) {
            return clazz.cast(io.realm.UpComingEventsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DirectoryListResponse.class)) {
            return clazz.cast(io.realm.DirectoryListResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DirectoryDataModel.class)) {
            return clazz.cast(io.realm.DirectoryDataModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(GetMyAgendaModel.class)) {
            return clazz.cast(io.realm.GetMyAgendaModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AppLevelMenuItemsModelList.class)) {
            return clazz.cast(io.realm.AppLevelMenuItemsModelListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(MeetingsListModel.class)) {
            return clazz.cast(io.realm.MeetingsListModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(StarredModel.class)) {
            return clazz.cast(io.realm.StarredModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ExhibitorPersonsList.class)) {
            return clazz.cast(io.realm.ExhibitorPersonsListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(NotificationsModel.class)) {
            return clazz.cast(io.realm.NotificationsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(NewsFeedSettingsModel.class)) {
            return clazz.cast(io.realm.NewsFeedSettingsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AppLevelSliderItemsListModel.class)) {
            return clazz.cast(io.realm.AppLevelSliderItemsListModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PartnersModelAppLevelList.class)) {
            return clazz.cast(io.realm.PartnersModelAppLevelListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SpeakersRealmModel.class)) {
            return clazz.cast(io.realm.SpeakersRealmModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AppLevelSliderItemsDataModel.class)) {
            return clazz.cast(io.realm.AppLevelSliderItemsDataModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(FeedComments.class)) {
            return clazz.cast(io.realm.FeedCommentsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(LivePollsModel.class)) {
            return clazz.cast(io.realm.LivePollsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EventsInfoResponse.class)) {
            return clazz.cast(io.realm.EventsInfoResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EventFeatureSettingsModel.class)) {
            return clazz.cast(io.realm.EventFeatureSettingsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AppINformationResponse.class)) {
            return clazz.cast(io.realm.AppINformationResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AppLevelAboutModel.class)) {
            return clazz.cast(io.realm.AppLevelAboutModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ApprovedQuestionsModel.class)) {
            return clazz.cast(io.realm.ApprovedQuestionsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(LoginResponse.class)) {
            return clazz.cast(io.realm.LoginResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PartnersModelAppLevelFilterList.class)) {
            return clazz.cast(io.realm.PartnersModelAppLevelFilterListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(FeedResponse.class)) {
            return clazz.cast(io.realm.FeedResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(GetParticipationsById.class)) {
            return clazz.cast(io.realm.GetParticipationsByIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // This is the last branch, and it pays the full cost of 41 failed equals checks.
        if (clazz.equals(DirectoryOneToManyModel.class)) {
            // clazz.cast lets the method return E without an unchecked cast.
            return clazz.cast(io.realm.DirectoryOneToManyModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // An unlisted class throws here before json is read, so an unsupported request leaves the
        // realm unchanged.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reads one object of clazz from an android.util.JsonReader through that class's proxy. There
     * is no update flag, unlike createOrUpdateUsingJsonObject. The reader is passed as it is, so
     * where it stands after the call depends on the proxy, and IOException from reading is not
     * caught here.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // The class is validated before any branch, and so before the reader is touched by any
        // proxy.
        checkClass(clazz);

        // The branch depends only on clazz, never on what the stream contains, so the caller has
        // to know the type of the next JSON value.
        if (clazz.equals(DirectoryFilterModel.class)) {
            // Only realm and reader reach the proxy, and the proxy's return is checked against
            // clazz by cast.
            return clazz.cast(io.realm.DirectoryFilterModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(GetMyEventsResponse.class)) {
            return clazz.cast(io.realm.GetMyEventsResponseRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(TextDataAppLevelModel.class)) {
            return clazz.cast(io.realm.TextDataAppLevelModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ListDataAppLevelFilterList.class)) {
            return clazz.cast(io.realm.ListDataAppLevelFilterListRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(LauncherAppInfoModel.class)) {
            return clazz.cast(io.realm.LauncherAppInfoModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PartnersResponseModel.class)) {
            return clazz.cast(io.realm.PartnersResponseModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(GetAllEventsResponse.class)) {
            return clazz.cast(io.realm.GetAllEventsResponseRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PollOptionsModel.class)) {
            return clazz.cast(io.realm.PollOptionsModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ListDataAppLevelList.class)) {
            return clazz.cast(io.realm.ListDataAppLevelListRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ListDataAppLevelModel.class)) {
            return clazz.cast(io.realm.ListDataAppLevelModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PartnersModelAppLevel.class)) {
            return clazz.cast(io.realm.PartnersModelAppLevelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(FeedLikes.class)) {
            return clazz.cast(io.realm.FeedLikesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(DirectoryPersonDetailsModel.class)) {
            return clazz.cast(io.realm.DirectoryPersonDetailsModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(AppLevelMenuItemsModel.class)) {
            return clazz.cast(io.realm.AppLevelMenuItemsModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(NavigationMenuItemsModel.class)) {
            return clazz.cast(io.realm.NavigationMenuItemsModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(AgendaRealmModel.class)) {
            return clazz.cast(io.realm.AgendaRealmModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(UpComingEventsModel.class)) {
            return clazz.cast(io.realm.UpComingEventsModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(DirectoryListResponse.class)) {
            return clazz.cast(io.realm.DirectoryListResponseRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(DirectoryDataModel.class)) {
            return clazz.cast(io.realm.DirectoryDataModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(GetMyAgendaModel.class)) {
            return clazz.cast(io.realm.GetMyAgendaModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(AppLevelMenuItemsModelList.class)) {
            return clazz.cast(io.realm.AppLevelMenuItemsModelListRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(MeetingsListModel.class)) {
            return clazz.cast(io.realm.MeetingsListModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(StarredModel.class)) {
            return clazz.cast(io.realm.StarredModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ExhibitorPersonsList.class)) {
            return clazz.cast(io.realm.ExhibitorPersonsListRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(NotificationsModel.class)) {
            return clazz.cast(io.realm.NotificationsModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(NewsFeedSettingsModel.class)) {
            return clazz.cast(io.realm.NewsFeedSettingsModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(AppLevelSliderItemsListModel.class)) {
            return clazz.cast(io.realm.AppLevelSliderItemsListModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PartnersModelAppLevelList.class)) {
            return clazz.cast(io.realm.PartnersModelAppLevelListRealmProxy.createUsingJsonStream(realm, reader));
        }
        // SpeakersRealmModel is the 29th test, so a stream of speakers goes through 28 failed
        // comparisons first.
        if (clazz.equals(SpeakersRealmModel.class)) {
            return clazz.cast(io.realm.SpeakersRealmModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(AppLevelSliderItemsDataModel.class)) {
            return clazz.cast(io.realm.AppLevelSliderItemsDataModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(FeedComments.class)) {
            return clazz.cast(io.realm.FeedCommentsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(LivePollsModel.class)) {
            return clazz.cast(io.realm.LivePollsModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(EventsInfoResponse.class)) {
            return clazz.cast(io.realm.EventsInfoResponseRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(EventFeatureSettingsModel.class)) {
            return clazz.cast(io.realm.EventFeatureSettingsModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(AppINformationResponse.class)) {
            return clazz.cast(io.realm.AppINformationResponseRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(AppLevelAboutModel.class)) {
            return clazz.cast(io.realm.AppLevelAboutModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ApprovedQuestionsModel.class)) {
            return clazz.cast(io.realm.ApprovedQuestionsModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(LoginResponse.class)) {
            return clazz.cast(io.realm.LoginResponseRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PartnersModelAppLevelFilterList.class)) {
            return clazz.cast(io.realm.PartnersModelAppLevelFilterListRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(FeedResponse.class)) {
            return clazz.cast(io.realm.FeedResponseRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(GetParticipationsById.class)) {
            return clazz.cast(io.realm.GetParticipationsByIdRealmProxy.createUsingJsonStream(realm, reader));
        }
        // This is the last branch, for DirectoryOneToManyModel.
        if (clazz.equals(DirectoryOneToManyModel.class)) {
            return clazz.cast(io.realm.DirectoryOneToManyModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        // An unlisted class throws here without consuming anything from the reader.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Makes a copy of an object through the proxy of its model class. maxDepth and the caller's
     * cache go to the proxy unchanged, with a starting depth of 0. There is no instanceof test, so
     * the class is always taken from getSuperclass. An object whose direct superclass is not one
     * of the 42 classes reaches the final throw, and a null realmObject fails with
     * NullPointerException at getClass().
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // For an object whose direct superclass is DirectoryFilterModel, this first branch fires
        // and the cast below holds because the object is a subtype of that class.
        if (clazz.equals(DirectoryFilterModel.class)) {
            // The literal 0 is the starting depth given to the proxy alongside maxDepth. This
            // mediator never compares the two itself.
            return clazz.cast(io.realm.DirectoryFilterModelRealmProxy.createDetachedCopy((DirectoryFilterModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(GetMyEventsResponse.class)) {
            return clazz.cast(io.realm.GetMyEventsResponseRealmProxy.createDetachedCopy((GetMyEventsResponse)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TextDataAppLevelModel.class)) {
            return clazz.cast(io.realm.TextDataAppLevelModelRealmProxy.createDetachedCopy((TextDataAppLevelModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ListDataAppLevelFilterList.class)) {
            return clazz.cast(io.realm.ListDataAppLevelFilterListRealmProxy.createDetachedCopy((ListDataAppLevelFilterList)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LauncherAppInfoModel.class)) {
            return clazz.cast(io.realm.LauncherAppInfoModelRealmProxy.createDetachedCopy((LauncherAppInfoModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PartnersResponseModel.class)) {
            return clazz.cast(io.realm.PartnersResponseModelRealmProxy.createDetachedCopy((PartnersResponseModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(GetAllEventsResponse.class)) {
            return clazz.cast(io.realm.GetAllEventsResponseRealmProxy.createDetachedCopy((GetAllEventsResponse)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PollOptionsModel.class)) {
            return clazz.cast(io.realm.PollOptionsModelRealmProxy.createDetachedCopy((PollOptionsModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ListDataAppLevelList.class)) {
            return clazz.cast(io.realm.ListDataAppLevelListRealmProxy.createDetachedCopy((ListDataAppLevelList)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ListDataAppLevelModel.class)) {
            return clazz.cast(io.realm.ListDataAppLevelModelRealmProxy.createDetachedCopy((ListDataAppLevelModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PartnersModelAppLevel.class)) {
            return clazz.cast(io.realm.PartnersModelAppLevelRealmProxy.createDetachedCopy((PartnersModelAppLevel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FeedLikes.class)) {
            return clazz.cast(io.realm.FeedLikesRealmProxy.createDetachedCopy((FeedLikes)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DirectoryPersonDetailsModel.class)) {
            return clazz.cast(io.realm.DirectoryPersonDetailsModelRealmProxy.createDetachedCopy((DirectoryPersonDetailsModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AppLevelMenuItemsModel.class)) {
            return clazz.cast(io.realm.AppLevelMenuItemsModelRealmProxy.createDetachedCopy((AppLevelMenuItemsModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(NavigationMenuItemsModel.class)) {
            return clazz.cast(io.realm.NavigationMenuItemsModelRealmProxy.createDetachedCopy((NavigationMenuItemsModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AgendaRealmModel.class)) {
            return clazz.cast(io.realm.AgendaRealmModelRealmProxy.createDetachedCopy((AgendaRealmModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UpComingEventsModel.class)) {
            return clazz.cast(io.realm.UpComingEventsModelRealmProxy.createDetachedCopy((UpComingEventsModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DirectoryListResponse.class)) {
            return clazz.cast(io.realm.DirectoryListResponseRealmProxy.createDetachedCopy((DirectoryListResponse)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DirectoryDataModel.class)) {
            return clazz.cast(io.realm.DirectoryDataModelRealmProxy.createDetachedCopy((DirectoryDataModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(GetMyAgendaModel.class)) {
            return clazz.cast(io.realm.GetMyAgendaModelRealmProxy.createDetachedCopy((GetMyAgendaModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AppLevelMenuItemsModelList.class)) {
            return clazz.cast(io.realm.AppLevelMenuItemsModelListRealmProxy.createDetachedCopy((AppLevelMenuItemsModelList)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MeetingsListModel.class)) {
            return clazz.cast(io.realm.MeetingsListModelRealmProxy.createDetachedCopy((MeetingsListModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(StarredModel.class)) {
            return clazz.cast(io.realm.StarredModelRealmProxy.createDetachedCopy((StarredModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ExhibitorPersonsList.class)) {
            return clazz.cast(io.realm.ExhibitorPersonsListRealmProxy.createDetachedCopy((ExhibitorPersonsList)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(NotificationsModel.class)) {
            return clazz.cast(io.realm.NotificationsModelRealmProxy.createDetachedCopy((NotificationsModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(NewsFeedSettingsModel.class)) {
            return clazz.cast(io.realm.NewsFeedSettingsModelRealmProxy.createDetachedCopy((NewsFeedSettingsModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AppLevelSliderItemsListModel.class)) {
            return clazz.cast(io.realm.AppLevelSliderItemsListModelRealmProxy.createDetachedCopy((AppLevelSliderItemsListModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PartnersModelAppLevelList.class)) {
            return clazz.cast(io.realm.PartnersModelAppLevelListRealmProxy.createDetachedCopy((PartnersModelAppLevelList)realmObject, 0, maxDepth, cache));
        }
        // SpeakersRealmModel is the 29th test. As in every branch, the object cast is safe because
        // clazz is the object's direct superclass.
        if (clazz.equals(SpeakersRealmModel.class)) {
            return clazz.cast(io.realm.SpeakersRealmModelRealmProxy.createDetachedCopy((SpeakersRealmModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AppLevelSliderItemsDataModel.class)) {
            return clazz.cast(io.realm.AppLevelSliderItemsDataModelRealmProxy.createDetachedCopy((AppLevelSliderItemsDataModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FeedComments.class)) {
            return clazz.cast(io.realm.FeedCommentsRealmProxy.createDetachedCopy((FeedComments)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LivePollsModel.class)) {
            return clazz.cast(io.realm.LivePollsModelRealmProxy.createDetachedCopy((LivePollsModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(EventsInfoResponse.class)) {
            return clazz.cast(io.realm.EventsInfoResponseRealmProxy.createDetachedCopy((EventsInfoResponse)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(EventFeatureSettingsModel.class)) {
            return clazz.cast(io.realm.EventFeatureSettingsModelRealmProxy.createDetachedCopy((EventFeatureSettingsModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AppINformationResponse.class)) {
            return clazz.cast(io.realm.AppINformationResponseRealmProxy.createDetachedCopy((AppINformationResponse)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AppLevelAboutModel.class)) {
            return clazz.cast(io.realm.AppLevelAboutModelRealmProxy.createDetachedCopy((AppLevelAboutModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ApprovedQuestionsModel.class)) {
            return clazz.cast(io.realm.ApprovedQuestionsModelRealmProxy.createDetachedCopy((ApprovedQuestionsModel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LoginResponse.class)) {
            return clazz.cast(io.realm.LoginResponseRealmProxy.createDetachedCopy((LoginResponse)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PartnersModelAppLevelFilterList.class)) {
            return clazz.cast(io.realm.PartnersModelAppLevelFilterListRealmProxy.createDetachedCopy((PartnersModelAppLevelFilterList)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FeedResponse.class)) {
            return clazz.cast(io.realm.FeedResponseRealmProxy.createDetachedCopy((FeedResponse)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(GetParticipationsById.class)) {
            return clazz.cast(io.realm.GetParticipationsByIdRealmProxy.createDetachedCopy((GetParticipationsById)realmObject, 0, maxDepth, cache));
        }
        // This is the last branch. An object that gets here without matching was built from a
        // class outside the 42.
        if (clazz.equals(DirectoryOneToManyModel.class)) {
            // The cache the caller passed reaches the proxy unchanged, and clazz.cast checks the
            // returned copy against the model class.
            return clazz.cast(io.realm.DirectoryOneToManyModelRealmProxy.createDetachedCopy((DirectoryOneToManyModel)realmObject, 0, maxDepth, cache));
        }
        // A class no branch matches gets no copy. The exception is thrown before any copy exists.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns a fixed value for the RealmProxyMediator contract. It does not depend on any model
     * class or argument.
     */
    @Override
    public boolean transformerApplied() {
        // The value is a constant, so every call gives the same answer for the life of the
        // process.
        return true;
    }
}
