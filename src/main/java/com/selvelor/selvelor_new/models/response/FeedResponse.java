/*
 * Holds one feed entry as the server sends it, stored in Realm together with its comments and
 * likes. Each field name is its JSON key as written, including the casing, so renaming one breaks
 * the mapping.
 */
package com.selvelor.selvelor_new.models.response;

import io.realm.RealmList;
import io.realm.RealmObject;

/** Its fields are the server's JSON keys. */
public class FeedResponse extends RealmObject {
    private int PersonId;
    private int LikesCount;
    private int CommentsCount;
    private int StatusId;
    private int PollId;
    private String Designation;
    private boolean IsStatusUpdate;
    private boolean IsVideoUpdate;
    private String FullName;
    private String PhotoId;
    private String Date;
    private String Message;
    private boolean CanDelete;
    private String PersonPhotoPath;
    private String VideoId;
    private int AlbumId;
    private boolean IsAlbumUpdate;
    private boolean IsPhotoUpdate;
    private String PhotoPath;
    private int DocumentId;
    private boolean IsDocumentUpdate;
    private boolean IsFeedLiked;
    private boolean IsFeedCommented;
    private boolean IsProfilePicture;
    /**
     * Realm stores each element as a FeedComments object of its own, linked from this entry rather
     * than copied into it.
     */
    private RealmList<FeedComments> lstInnerComments;
    private RealmList<FeedLikes> lstStatusLikes;
}
