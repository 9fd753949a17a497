/*
 * Holds the constants that name a private preferences file and the string keys for entries stored
 * in it, covering sign-in state, tokens, location, screen size, tip and order details, seat
 * selection and cached page content. The string value, not the constant name, is what identifies
 * an entry: renaming a constant is harmless, but changing a value leaves data saved under the old
 * string unreachable.
 */
package com.telrolix.android.local.sharedpreference;

import android.content.Context;

public interface PreferenceKeys {
    /**
     * Interface fields are implicitly public, static and final, and MODE_PRIVATE keeps the file
     * readable only by the owning app's user id.
     */
    int MODE = Context.MODE_PRIVATE;

    /**
     * Name of the preferences file these keys are meant for.
     */
    String PREF_NAME = "PEOPLE_PREFERENCES";
    String ACCESS_TOKEN = "accessToken";
    String TM_TOKEN = "tmToken";
    String MEMBER_ID = "memberId";
    String FCM_ID = "fcmId";
    /**
     * Keys are case-sensitive, so "IsIntro" and "isIntro" would be separate entries, and the mixed
     * casing must be kept exactly as written.
     */
    String IS_INTRO = "IsIntro";
    String FACE_ID = "faceId";
    String TAP_IN_NAME = "tapInName";
    String TAP_IN_EMAIL = "tapInEmail";
    String NAME = "name";
    String LATITUDE = "latitude";
    String LONGITUDE = "longitude";
    String INSTALL_EVENT = "installEvent";
    String EMAIL = "email";
    String IS_LOGGED_IN = "IsLoggedIn";
    String IS_GUEST_LOGGED_IN = "IsGuestLoggedIn";
    String TAB_SELECTION = "tabSelection";
    /**
     * The stored strings here are "ringWidth" and "ringHeight", and lookups must use these values
     * even though the constant names differ.
     */
    String RINK_WIDTH = "ringWidth";
    String RINK_HEIGHT = "ringHeight";
    String IS_REFRESH = "isRefresh";
    String IS_TOPIC_SUBSCRIBED = "topicSubscribed";
    String CACHE_EVENT_LIST = "eventList";
    String CACHE_NEWS_LIST = "newsList";
    String NOTIFY_FOREGROUND = "notificationforeground";
    String CACHE_TEAM_LIST = "teamList";
    String CACHE_DUCKS = "ducks";
    String CACHE_PAGE_PLAZA_LEVEL = "plazalevel";
    String CACHE_PAGE_CONCESSION_SEGMENT = "concessionsegment";
    String CACHE_PAGE_CLUB_LEVEL = "clublevel";
    String CACHE_PAGE_TERRACE_LEVEL = "terracelevel";
    String CACHE_PARKING = "parking";
    String CACHE_EXPLORE_HONDA_CENTER = "explorehondacenter";
    String SCREEN_HEIGHT = "screenHeight";
    String SCREEN_WIDTH = "screenWidth";

    String SESSION_END = "sessionEnd";
    String SESSION_START = "sessionStart";
    String TIP_AMOUNT = "tipAmount";
    String TIP_PERCENTAGE = "tipPercentage";
    String ORDER_GUID = "orderGuid";
    String DELIVERY_METHOD = "deliveryMethod";
    String CUSTOM_TIP_ENABLED = "customTipEnabled";
    String CACHE_STANDING_LIST = "standingList";
    String CACHE_VIDEO_LIST = "videoList";
    String CACHE_MORE = "more";
    String TIP_ENABLED = "tipEnabled";
    String CACHE_TRANSPORTATION_OPTIONS = "transportation";
    String HOME_TEAM = "homeTeam";
    String CACHE_PARKING_AND_DIRECTION = "parkingdirection";
    String CACHE_NAVIGATE_TO_HONDA_CENTER = "navigatetohondacenter";
    String CACHE_CONTACT_US = "contactus";
    String PREVIOUS_PAGE = "PreviousPage";
    String CACHE_ARENA = "arena";
    String CACHE_HOME = "home";
    String USER_ID = "userId";
    String PAGE_DURATION="pageDuration";
    String CURRENT_PAGE="currentPage";
    String CACHE_PLAN_YOUR_VISIT = "planyourvisit";
    String NOTIFICATION_MESSAGE = "notificationMessage";
    String NOTIFICATION_PAGE = "notificationPage";
    String MESSAGE_LIST = "messageList";
    String REFRESH_TIME = "refreshTime";
    String CACHE_SUPPORT = "support";
    String CACHE_TICKETS = "tickets";
    String LOCATION_ID = "locationId";
    String SECTION_ID = "sectionId";
    String ROW_ID = "rowId";
    String SEAT_ID = "seatId";
    String SEAT_UNIQUE_ID = "seatUniqueId";
    String ORDER_ID = "orderId";

    String NHL_MAPPING_RESULT = "nhlMappingResult";
    String DUCK_GAME_ID="gameId";
    String EVENTS_ID="eventsId";
    String EVENT_ID="eventId";
    String UPCOME_EVENT="upcomeEvent";
    String SECTION_TITLE="sectionTitle";
    String SECTION_CLASS="sectionClass";
    String PRE_ORDER_AVAILABLE="preOrder";
    String USER_TYPE="userType";
    String USER_REQUEST="userRequest";
    /**
     * NHL has the same string as TAB_SELECTION, so both constants read and write one shared entry,
     * and a write through either replaces the value seen by the other.
     */
    String NHL="tabSelection";

    String CACHE_JD="jackdanieldining";
    String CACHE_BX="breweryx";

}
