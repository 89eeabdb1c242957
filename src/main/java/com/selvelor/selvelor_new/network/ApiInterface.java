package com.selvelor.selvelor_new.network;

import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.models.response.EventsInfoResponse;
import com.selvelor.selvelor_new.models.response.ExhibitorsModel;
import com.selvelor.selvelor_new.models.response.PartnersInformationModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The events backend's calls. Each posts the signed-in UserName, Password and ConferenceId as a
 * form, with the call's own fields.
 */
public interface ApiInterface {
    /** The sponsors grouped by filter: [{"FilterName", "CompanyDetails": [company, ...]}, ...]. */
    @FormUrlEncoded
    @POST("api/GetSponsors")
    Call<JsonElement> getSponsorsData(@FieldMap Map<String, String> fields);

    /** The information of the company with the form's CompanyId, as a list of one. */
    @FormUrlEncoded
    @POST("api/GetCompanyInformation")
    Call<List<PartnersInformationModel>> getCompanyInformation(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("api/GetExhibitors")
    Call<List<ExhibitorsModel>> getExhibitors(@FieldMap Map<String, String> fields);

    /** The signed-in conference's information. */
    @FormUrlEncoded
    @POST("api/GetConferenceInfo")
    Call<EventsInfoResponse> getEventInfo(@FieldMap Map<String, String> fields);

    /** Posts to the conference's feed: Message, PostType (Text, Photo or Video), Image (base64 JPEG) or VideoUrl. */
    @FormUrlEncoded
    @POST("api/PostFeed")
    Call<JsonElement> postFeed(@FieldMap Map<String, String> fields);

    /**
     * Asks ToPersonId for a meeting: Location, MeetingDate, StartTime, EndTime, Message; with a
     * MeetingId, proposes that received request's new place and time.
     */
    @FormUrlEncoded
    @POST("api/SendMeetingRequest")
    Call<JsonElement> sendMeetingRequest(@FieldMap Map<String, String> fields);

    /** Declines the received meeting request MeetingId. */
    @FormUrlEncoded
    @POST("api/DeclineMeetingRequest")
    Call<JsonElement> declineMeetingRequest(@FieldMap Map<String, String> fields);
}
