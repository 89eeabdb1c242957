/*
 * Declares accessor pairs for a feed entry that Realm's proxy implements: poster details, counts,
 * ids for a poll, album, document, photo and video, message and date text, flags for the kind of
 * update and the user's interaction, and two lists of comments and likes stored as Realm links.
 */
package io.realm;

import com.selvelor.selvelor_new.models.response.FeedComments;
import com.selvelor.selvelor_new.models.response.FeedLikes;

/**
 * This interface describes the methods in an RealmObject's proxy object.
 */
public interface FeedResponseRealmProxyInterface {
    public int realmGet$PersonId();
    /**
     * LikesCount and CommentsCount are stored ints separate from the two lists below; nothing in
     * these accessors keeps them equal to the list sizes.
     */
    public int realmGet$LikesCount();
    public int realmGet$CommentsCount();
    public int realmGet$StatusId();
    public int realmGet$PollId();
    public String realmGet$Designation();
    /**
     * The update-kind flags are independent primitive booleans, so these accessors allow any
     * combination of them, including none set or several set at once.
     */
    public boolean realmGet$IsStatusUpdate();
    public boolean realmGet$IsVideoUpdate();
    public String realmGet$FullName();
    public String realmGet$PhotoId();
    public String realmGet$Date();
    public String realmGet$Message();
    public boolean realmGet$CanDelete();
    public String realmGet$PersonPhotoPath();
    public String realmGet$VideoId();
    public int realmGet$AlbumId();
    public boolean realmGet$IsAlbumUpdate();
    public boolean realmGet$IsPhotoUpdate();
    public String realmGet$PhotoPath();
    public int realmGet$DocumentId();
    public boolean realmGet$IsDocumentUpdate();
    public boolean realmGet$IsFeedLiked();
    public boolean realmGet$IsFeedCommented();
    public boolean realmGet$IsProfilePicture();
    /**
     * On a managed object the returned lists are live RealmLists, so comments and likes added to
     * them elsewhere appear here without refetching.
     */
    public RealmList<FeedComments> realmGet$lstInnerComments();
    public RealmList<FeedLikes> realmGet$lstStatusLikes();
    public void realmSet$PersonId(int value);
    public void realmSet$LikesCount(int value);
    public void realmSet$CommentsCount(int value);
    public void realmSet$StatusId(int value);
    public void realmSet$PollId(int value);
    public void realmSet$Designation(String value);
    public void realmSet$IsStatusUpdate(boolean value);
    public void realmSet$IsVideoUpdate(boolean value);
    public void realmSet$FullName(String value);
    public void realmSet$PhotoId(String value);
    public void realmSet$Date(String value);
    public void realmSet$Message(String value);
    public void realmSet$CanDelete(boolean value);
    public void realmSet$PersonPhotoPath(String value);
    public void realmSet$VideoId(String value);
    public void realmSet$AlbumId(int value);
    public void realmSet$IsAlbumUpdate(boolean value);
    public void realmSet$IsPhotoUpdate(boolean value);
    public void realmSet$PhotoPath(String value);
    public void realmSet$DocumentId(int value);
    public void realmSet$IsDocumentUpdate(boolean value);
    public void realmSet$IsFeedLiked(boolean value);
    public void realmSet$IsFeedCommented(boolean value);
    public void realmSet$IsProfilePicture(boolean value);
    public void realmSet$lstInnerComments(RealmList<FeedComments> value);
    public void realmSet$lstStatusLikes(RealmList<FeedLikes> value);
}
