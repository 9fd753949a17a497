/*
 * Keeps the app's session flags, user and order details, tip settings, notification state, layout
 * sizes and per-screen cache strings as key-value pairs in one SharedPreferences object, which is
 * opened once at construction. Every setter opens its own editor, writes one key and calls apply.
 * The in-memory value therefore changes at once and the disk write follows in the background, so a
 * getter called right after a setter already sees the new value. The methods need no call order,
 * and delete wipes every key in one step, after which each getter returns its default.
 */
package com.telrolix.android.local.sharedpreference

import android.content.Context
import android.content.SharedPreferences
import com.telrolix.android.local.AppDataSource

/**
 * AppDataSource kept in the shared preferences file PreferenceKeys.PREF_NAME, one key per value.
 * Unset values read as their defaults: "0" for the user id, "" for other strings, false, 0 and 0L.
 */
class AppPreferenceDataSource(context: Context) : AppDataSource {

    /**
     * Context.getSharedPreferences hands back the same object for the same file name within a
     * process, so all instances of this class share their values with each other and with any
     * other code that opens PreferenceKeys.PREF_NAME.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PreferenceKeys.PREF_NAME, PreferenceKeys.MODE)

    override fun delete() {
        // Clears every key in the file, not only the login flags: tokens, ids, sizes and all
        // cached screen strings go too. Because of apply, reads see the empty file at once while
        // the disk write happens later.
        preferences.edit().clear().apply()
    }

    override fun saveIsLoggedIn(isLoggedIn: Boolean) {
        // Each setter commits its own editor, so saving several fields in a row is not one atomic
        // change. If the process stops between two calls, the first value can be saved without the
        // second.
        preferences.edit().putBoolean(PreferenceKeys.IS_LOGGED_IN, isLoggedIn).apply()
    }

    override fun isLoggedIn(): Boolean {
        // Returns false both when false was saved and when nothing was ever saved, so callers
        // cannot tell a logged-out user from a fresh install by this flag alone.
        return preferences.getBoolean(PreferenceKeys.IS_LOGGED_IN, false)
    }

    override fun saveIsGuestLoggedIn(isGuestLoggedIn: Boolean) {
        // The guest flag is a separate key from IS_LOGGED_IN, and nothing here keeps the two
        // apart, so both flags can read true at the same time.
        preferences.edit().putBoolean(PreferenceKeys.IS_GUEST_LOGGED_IN, isGuestLoggedIn).apply()
    }

    override fun isGuestLoggedIn(): Boolean {
        return preferences.getBoolean(PreferenceKeys.IS_GUEST_LOGGED_IN, false)
    }

    override fun setShownIntro(isShown: Boolean) {
        preferences.edit().putBoolean(PreferenceKeys.IS_INTRO, isShown).apply()
    }

    override fun isShownIntro(): Boolean {
        return preferences.getBoolean(PreferenceKeys.IS_INTRO, false)
    }

    override fun setUserId(userId: String?) {
        // SharedPreferences.Editor.putString with a null value removes the key, so setUserId(null)
        // followed by getUserId() returns the default "0", not null.
        preferences.edit().putString(PreferenceKeys.USER_ID, userId).apply()
    }

    override fun getUserId(): String? {
        // The default is "0" rather than "" as for the other strings, so a caller checking for an
        // unset user id has to compare with "0". The return type is nullable, but a null write
        // removes the key, so the result is "0" when unset.
        return preferences.getString(PreferenceKeys.USER_ID, "0")
    }

    override fun setName(name: String?) {
        preferences.edit().putString(PreferenceKeys.NAME, name).apply()
    }

    override fun getName(): String? {
        // As with every string getter here, a saved empty name and a name that was never saved
        // both read as "".
        return preferences.getString(PreferenceKeys.NAME, "")
    }

    override fun setEmail(email: String?) {
        preferences.edit().putString(PreferenceKeys.EMAIL, email).apply()
    }

    override fun getEmail(): String? {
        return preferences.getString(PreferenceKeys.EMAIL, "")
    }

    override fun setEventId(eventId: String?) {
        preferences.edit().putString(PreferenceKeys.EVENT_ID, eventId).apply()
    }

    override fun getEventId(): String? {
        return preferences.getString(PreferenceKeys.EVENT_ID, "")
    }

    override fun setPreOrder(preOrder: Boolean) {
        preferences.edit().putBoolean(PreferenceKeys.PRE_ORDER_AVAILABLE, preOrder).apply()
    }

    override fun getPreOrder(): Boolean? {
        // Declared Boolean? to match AppDataSource, but getBoolean returns a primitive, so callers
        // get false and never null when nothing is saved.
        return preferences.getBoolean(PreferenceKeys.PRE_ORDER_AVAILABLE, false)
    }

    override fun setIsRefresh(isRefresh: Boolean) {
        preferences.edit().putBoolean(PreferenceKeys.IS_REFRESH, isRefresh).apply()
    }

    override fun isRefresh(): Boolean {
        return preferences.getBoolean(PreferenceKeys.IS_REFRESH, false)
    }

    override fun setRefreshTime(refreshTime: Long?) {
        // A null time is stored as 0L, so after setRefreshTime(null) the getter returns 0L, the
        // same as a time that was never set. The value is stored exactly as given, with no unit
        // conversion.
        preferences.edit().putLong(PreferenceKeys.REFRESH_TIME, refreshTime ?: 0L).apply()
    }

    override fun getRefreshTime(): Long? {
        return preferences.getLong(PreferenceKeys.REFRESH_TIME, 0L)
    }

    override fun setSectionId(sectionId: String?) {
        preferences.edit().putString(PreferenceKeys.SECTION_ID, sectionId).apply()
    }

    override fun getSectionId(): String? {
        return preferences.getString(PreferenceKeys.SECTION_ID, "")
    }

    override fun setRowId(rowId: String?) {
        preferences.edit().putString(PreferenceKeys.ROW_ID, rowId).apply()
    }

    override fun getRowId(): String? {
        return preferences.getString(PreferenceKeys.ROW_ID, "")
    }

    override fun setSeatId(seatId: String?) {
        preferences.edit().putString(PreferenceKeys.SEAT_ID, seatId).apply()
    }

    override fun getSeatId(): String? {
        return preferences.getString(PreferenceKeys.SEAT_ID, "")
    }

    override fun setUniqueSeatId(uniqueSeatId: String?) {
        // The unique seat id lives under SEAT_UNIQUE_ID, a key apart from SEAT_ID, so the two seat
        // values are set and cleared independently.
        preferences.edit().putString(PreferenceKeys.SEAT_UNIQUE_ID, uniqueSeatId).apply()
    }

    override fun getUniqueSeatId(): String? {
        return preferences.getString(PreferenceKeys.SEAT_UNIQUE_ID, "")
    }

    override fun setDeliveryMethod(deliveryMethod: String?) {
        preferences.edit().putString(PreferenceKeys.DELIVERY_METHOD, deliveryMethod).apply()
    }

    override fun getDeliveryMethod(): String? {
        return preferences.getString(PreferenceKeys.DELIVERY_METHOD, "")
    }

    override fun setOrderId(orderId: String?) {
        preferences.edit().putString(PreferenceKeys.ORDER_ID, orderId).apply()
    }

    override fun getOrderId(): String? {
        return preferences.getString(PreferenceKeys.ORDER_ID, "")
    }

    override fun setLocationId(locationId: String?) {
        preferences.edit().putString(PreferenceKeys.LOCATION_ID, locationId).apply()
    }

    override fun getLocationId(): String? {
        return preferences.getString(PreferenceKeys.LOCATION_ID, "")
    }

    override fun setTapIn2Name(tapIn2Name: String?) {
        preferences.edit().putString(PreferenceKeys.TAP_IN_NAME, tapIn2Name).apply()
    }

    override fun getTapIn2Name(): String? {
        return preferences.getString(PreferenceKeys.TAP_IN_NAME, "")
    }

    override fun setTapIn2Email(tapIn2Email: String?) {
        preferences.edit().putString(PreferenceKeys.TAP_IN_EMAIL, tapIn2Email).apply()
    }

    override fun getTapIn2Email(): String? {
        return preferences.getString(PreferenceKeys.TAP_IN_EMAIL, "")
    }

    override fun setFCMId(fcmId: String?) {
        preferences.edit().putString(PreferenceKeys.FCM_ID, fcmId).apply()
    }

    override fun getFCMId(): String? {
        return preferences.getString(PreferenceKeys.FCM_ID, "")
    }

    override fun setMessage(messageList: String?) {
        // The whole message list is held as a single string under MESSAGE_LIST. Splitting it into
        // items is left to the caller, and each call overwrites the previous list.
        preferences.edit().putString(PreferenceKeys.MESSAGE_LIST, messageList).apply()
    }

    override fun getMessage(): String? {
        return preferences.getString(PreferenceKeys.MESSAGE_LIST, "")
    }

    override fun setCurrentPage(currentPage: String?) {
        preferences.edit().putString(PreferenceKeys.CURRENT_PAGE, currentPage).apply()
    }

    override fun getCurrentPage(): String? {
        return preferences.getString(PreferenceKeys.CURRENT_PAGE, "")
    }

    override fun setPreviousScreen(previousScreen: String?) {
        preferences.edit().putString(PreferenceKeys.PREVIOUS_PAGE, previousScreen).apply()
    }

    override fun getPreviousScreen(): String? {
        return preferences.getString(PreferenceKeys.PREVIOUS_PAGE, "")
    }

    override fun setMemberId(memberId: String?) {
        preferences.edit().putString(PreferenceKeys.MEMBER_ID, memberId).apply()
    }

    override fun getMemberId(): String? {
        return preferences.getString(PreferenceKeys.MEMBER_ID, "")
    }

    override fun setTMAccessToken(accessToken: String?) {
        // The TM token and the access token below use separate keys. Each setter replaces only its
        // own token, while delete clears both.
        preferences.edit().putString(PreferenceKeys.TM_TOKEN, accessToken).apply()
    }

    override fun getTMAccessToken(): String? {
        return preferences.getString(PreferenceKeys.TM_TOKEN, "")
    }

    override fun setAccessToken(accessToken: String?) {
        preferences.edit().putString(PreferenceKeys.ACCESS_TOKEN, accessToken).apply()
    }

    override fun getAccessToken(): String? {
        return preferences.getString(PreferenceKeys.ACCESS_TOKEN, "")
    }

    override fun setFaceId(faceId: Boolean) {
        preferences.edit().putBoolean(PreferenceKeys.FACE_ID, faceId).apply()
    }

    override fun getFaceId(): Boolean? {
        // Always returns true or false, never null, even though the type allows null. An unset
        // flag reads as false.
        return preferences.getBoolean(PreferenceKeys.FACE_ID, false)
    }

    override fun setSectionTitle(sectionTitle: String?) {
        preferences.edit().putString(PreferenceKeys.SECTION_TITLE, sectionTitle).apply()
    }

    override fun getSectionTitle(): String? {
        return preferences.getString(PreferenceKeys.SECTION_TITLE, "")
    }

    override fun setPage(page: String?) {
        preferences.edit().putString(PreferenceKeys.NOTIFICATION_PAGE, page).apply()
    }

    override fun getPage(): String? {
        return preferences.getString(PreferenceKeys.NOTIFICATION_PAGE, "")
    }

    override fun setNotify(notify: Int?) {
        // A null notify value is written as 0, which is also what getNotify returns when nothing
        // was saved. Afterwards 0 can't be told apart from "never set".
        preferences.edit().putInt(PreferenceKeys.NOTIFY_FOREGROUND, notify ?: 0).apply()
    }

    override fun getNotify(): Int? {
        return preferences.getInt(PreferenceKeys.NOTIFY_FOREGROUND, 0)
    }

    override fun setPopMessage(popMessage: String?) {
        preferences.edit().putString(PreferenceKeys.NOTIFICATION_MESSAGE, popMessage).apply()
    }

    override fun getPopMessage(): String? {
        return preferences.getString(PreferenceKeys.NOTIFICATION_MESSAGE, "")
    }

    override fun setHomeCache(home: String?) {
        // Each cache setter replaces the whole stored string for its screen. Passing null removes
        // the key, after which the matching getter returns "".
        preferences.edit().putString(PreferenceKeys.CACHE_HOME, home).apply()
    }

    override fun getHomeCache(): String? {
        return preferences.getString(PreferenceKeys.CACHE_HOME, "")
    }

    override fun setTicketsCache(ticketsCache: String?) {
        preferences.edit().putString(PreferenceKeys.CACHE_TICKETS, ticketsCache).apply()
    }

    override fun getTicketCache(): String? {
        return preferences.getString(PreferenceKeys.CACHE_TICKETS, "")
    }

    override fun setArenaCache(arena: String?) {
        preferences.edit().putString(PreferenceKeys.CACHE_ARENA, arena).apply()
    }

    override fun getArenasCache(): String? {
        return preferences.getString(PreferenceKeys.CACHE_ARENA, "")
    }

    override fun setDucksCache(ducks: String?) {
        preferences.edit().putString(PreferenceKeys.CACHE_DUCKS, ducks).apply()
    }

    override fun getDucksCache(): String? {
        return preferences.getString(PreferenceKeys.CACHE_DUCKS, "")
    }

    override fun setMoreCache(more: String?) {
        preferences.edit().putString(PreferenceKeys.CACHE_MORE, more).apply()
    }

    override fun getMoreCache(): String? {
        return preferences.getString(PreferenceKeys.CACHE_MORE, "")
    }

    override fun setParkingCache(parking: String?) {
        preferences.edit().putString(PreferenceKeys.CACHE_PARKING, parking).apply()
    }

    override fun getParkingCache(): String? {
        return preferences.getString(PreferenceKeys.CACHE_PARKING, "")
    }

    override fun setPremiumDinningBx(breweryx: String?) {
        preferences.edit().putString(PreferenceKeys.CACHE_BX, breweryx).apply()
    }

    override fun getPremiumDinningBx(): String? {
        return preferences.getString(PreferenceKeys.CACHE_BX, "")
    }

    override fun setPremiumDinningJD(jackdaniel: String?) {
        preferences.edit().putString(PreferenceKeys.CACHE_JD, jackdaniel).apply()
    }

    override fun getPremiumDinningJD(): String? {
        return preferences.getString(PreferenceKeys.CACHE_JD, "")
    }

    override fun setSessionStart(sessionStart: Long?) {
        // Session start and end are stored independently, and nothing here checks that the end
        // comes after the start. A null for either one is saved as 0L.
        preferences.edit().putLong(PreferenceKeys.SESSION_START, sessionStart ?: 0L).apply()
    }

    override fun getSessionStart(): Long? {
        return preferences.getLong(PreferenceKeys.SESSION_START, 0L)
    }

    override fun setSessionEnd(sessionEnd: Long?) {
        preferences.edit().putLong(PreferenceKeys.SESSION_END, sessionEnd ?: 0L).apply()
    }

    override fun getSessionEnd(): Long? {
        return preferences.getLong(PreferenceKeys.SESSION_END, 0L)
    }

    override fun setLatitude(latitude: String?) {
        // Coordinates are kept as strings, so no rounding happens here. An unset coordinate reads
        // as "", which a caller has to handle before parsing it as a number.
        preferences.edit().putString(PreferenceKeys.LATITUDE, latitude).apply()
    }

    override fun getLatitude(): String? {
        return preferences.getString(PreferenceKeys.LATITUDE, "")
    }

    override fun setLongitude(longitude: String?) {
        preferences.edit().putString(PreferenceKeys.LONGITUDE, longitude).apply()
    }

    override fun getLongitude(): String? {
        return preferences.getString(PreferenceKeys.LONGITUDE, "")
    }

    override fun setPageInTime(pageDuration: Long?) {
        // Holds one duration under PAGE_DURATION. A null argument is saved as 0L, which matches
        // the default of the getter.
        preferences.edit().putLong(PreferenceKeys.PAGE_DURATION, pageDuration ?: 0L).apply()
    }

    override fun getPageInTime(): Long? {
        return preferences.getLong(PreferenceKeys.PAGE_DURATION, 0L)
    }

    override fun setIsTopicSubscribed(topicSubscribed: Boolean?) {
        // A null argument is saved as false, which reads the same as never having subscribed.
        preferences.edit().putBoolean(PreferenceKeys.IS_TOPIC_SUBSCRIBED, topicSubscribed ?: false).apply()
    }

    override fun getIsTopicSubscribed(): Boolean? {
        return preferences.getBoolean(PreferenceKeys.IS_TOPIC_SUBSCRIBED, false)
    }

    override fun setGameId(gameId: Long?) {
        // A null game id is stored as 0L, so 0L from getGameId covers both a cleared id and one
        // that was never set.
        preferences.edit().putLong(PreferenceKeys.DUCK_GAME_ID, gameId ?: 0L).apply()
    }

    override fun getGameId(): Long? {
        return preferences.getLong(PreferenceKeys.DUCK_GAME_ID, 0L)
    }

    override fun setUserType(userType: String?) {
        preferences.edit().putString(PreferenceKeys.USER_TYPE, userType).apply()
    }

    override fun getUserType(): String? {
        return preferences.getString(PreferenceKeys.USER_TYPE, "")
    }

    override fun setRinkWidth(rinkWidth: Int) {
        // Rink and screen sizes are written exactly as passed. A getter returning 0 can mean
        // either an unset size or a saved 0, because 0 is also the default.
        preferences.edit().putInt(PreferenceKeys.RINK_WIDTH, rinkWidth).apply()
    }

    override fun getRinkWidth(): Int? {
        // The return type is Int?, but getInt always yields a number, here 0 when nothing is
        // saved.
        return preferences.getInt(PreferenceKeys.RINK_WIDTH, 0)
    }

    override fun setRinkHeight(rinkHeight: Int) {
        preferences.edit().putInt(PreferenceKeys.RINK_HEIGHT, rinkHeight).apply()
    }

    override fun getRinkHeight(): Int? {
        return preferences.getInt(PreferenceKeys.RINK_HEIGHT, 0)
    }

    override fun setScreenHeight(screenHeight: Int) {
        preferences.edit().putInt(PreferenceKeys.SCREEN_HEIGHT, screenHeight).apply()
    }

    override fun getScreenHeight(): Int? {
        return preferences.getInt(PreferenceKeys.SCREEN_HEIGHT, 0)
    }

    override fun setScreenWidth(screenWidth: Int) {
        preferences.edit().putInt(PreferenceKeys.SCREEN_WIDTH, screenWidth).apply()
    }

    override fun getScreenWidth(): Int? {
        return preferences.getInt(PreferenceKeys.SCREEN_WIDTH, 0)
    }

    override fun setUpcomingEvent(upcomingEvent: String?) {
        preferences.edit().putString(PreferenceKeys.UPCOME_EVENT, upcomingEvent).apply()
    }

    override fun getUpcomingEvent(): String? {
        return preferences.getString(PreferenceKeys.UPCOME_EVENT, "")
    }

    override fun setUpcomeEventId(upcomeEventId: String?) {
        // The upcoming event id is written under EVENTS_ID, which is not the EVENT_ID key used by
        // setEventId, so the two event ids are kept separately.
        preferences.edit().putString(PreferenceKeys.EVENTS_ID, upcomeEventId).apply()
    }

    override fun getUpcomeEventId(): String? {
        return preferences.getString(PreferenceKeys.EVENTS_ID, "")
    }

    override fun setOrderGuid(orderGuid: String?) {
        preferences.edit().putString(PreferenceKeys.ORDER_GUID, orderGuid).apply()
    }

    override fun getOrderGuid(): String? {
        return preferences.getString(PreferenceKeys.ORDER_GUID, "")
    }

    override fun setUserRequest(userRequest: String?) {
        preferences.edit().putString(PreferenceKeys.USER_REQUEST, userRequest).apply()
    }

    override fun getUserRequest(): String? {
        return preferences.getString(PreferenceKeys.USER_REQUEST, "")
    }

    override fun setSectionClass(sectionClass: String?) {
        preferences.edit().putString(PreferenceKeys.SECTION_CLASS, sectionClass).apply()
    }

    override fun getSectionClass(): String? {
        return preferences.getString(PreferenceKeys.SECTION_CLASS, "")
    }

    override fun setTipEnabled(tipEnabled: Boolean) {
        preferences.edit().putBoolean(PreferenceKeys.TIP_ENABLED, tipEnabled).apply()
    }

    override fun getTipEnabled(): Boolean? {
        return preferences.getBoolean(PreferenceKeys.TIP_ENABLED, false)
    }

    override fun setCustomTipEnabled(tipEnabled: Boolean) {
        // The custom tip flag is its own key next to TIP_ENABLED, and the two can hold any
        // combination of true and false.
        preferences.edit().putBoolean(PreferenceKeys.CUSTOM_TIP_ENABLED, tipEnabled).apply()
    }

    override fun getCustomTipEnabled(): Boolean? {
        return preferences.getBoolean(PreferenceKeys.CUSTOM_TIP_ENABLED, false)
    }

    override fun setTipAmount(tipAmount: String?) {
        // Tip amount and tip percentage are separate keys, so setting one leaves the other as it
        // was. A caller that switches between them has to clear the old one itself, for example by
        // passing null.
        preferences.edit().putString(PreferenceKeys.TIP_AMOUNT, tipAmount).apply()
    }

    override fun getTipAmount(): String? {
        return preferences.getString(PreferenceKeys.TIP_AMOUNT, "")
    }

    override fun setTipPercentage(tipPercentage: String?) {
        preferences.edit().putString(PreferenceKeys.TIP_PERCENTAGE, tipPercentage).apply()
    }

    override fun getTipPercentage(): String? {
        return preferences.getString(PreferenceKeys.TIP_PERCENTAGE, "")
    }

    override fun setHomeTeam(homeTeam: String?) {
        preferences.edit().putString(PreferenceKeys.HOME_TEAM, homeTeam).apply()
    }

    override fun getHomeTeam(): String? {
        return preferences.getString(PreferenceKeys.HOME_TEAM, "")
    }

    override fun setTabSelection(tabSelection: String?) {
        preferences.edit().putString(PreferenceKeys.TAB_SELECTION, tabSelection).apply()
    }

    override fun getTabSelection(): String? {
        return preferences.getString(PreferenceKeys.TAB_SELECTION, "")
    }

    override fun saveInstallEvent(isInstallEvent: Boolean) {
        // The install event flag stays false until saveInstallEvent(true) is called, and it
        // reverts to false only through delete or an explicit false.
        preferences.edit().putBoolean(PreferenceKeys.INSTALL_EVENT, isInstallEvent).apply()
    }

    override fun isInstallEvent(): Boolean {
        return preferences.getBoolean(PreferenceKeys.INSTALL_EVENT, false)
    }

    override fun setTeamList(teamList: String?) {
        // The team and standing lists are cached as whole strings, just like the screen caches,
        // and are replaced completely on each set.
        preferences.edit().putString(PreferenceKeys.CACHE_TEAM_LIST, teamList).apply()
    }

    override fun getTeamList(): String? {
        return preferences.getString(PreferenceKeys.CACHE_TEAM_LIST, "")
    }

    override fun setStandingList(standingList: String?) {
        preferences.edit().putString(PreferenceKeys.CACHE_STANDING_LIST, standingList).apply()
    }

    override fun getStandingList(): String? {
        return preferences.getString(PreferenceKeys.CACHE_STANDING_LIST, "")
    }

    override fun setConcessionSegmentCache(concessionSegment: String?) {
        // The concession segment cache and the plaza, club and terrace level caches each use a key
        // of their own, so refreshing one page leaves the others untouched.
        preferences.edit().putString(PreferenceKeys.CACHE_PAGE_CONCESSION_SEGMENT, concessionSegment).apply()
    }

    override fun getConcessionSegmentCache(): String? {
        return preferences.getString(PreferenceKeys.CACHE_PAGE_CONCESSION_SEGMENT, "")
    }

    override fun setPlazaLevelCache(plazaLevel: String?) {
        preferences.edit().putString(PreferenceKeys.CACHE_PAGE_PLAZA_LEVEL, plazaLevel).apply()
    }

    override fun getPlazaLevelCache(): String? {
        return preferences.getString(PreferenceKeys.CACHE_PAGE_PLAZA_LEVEL, "")
    }

    override fun setClubLevelCache(clubLevel: String?) {
        preferences.edit().putString(PreferenceKeys.CACHE_PAGE_CLUB_LEVEL, clubLevel).apply()
    }

    override fun getClubLevelCache(): String? {
        return preferences.getString(PreferenceKeys.CACHE_PAGE_CLUB_LEVEL, "")
    }

    override fun setTerraceLevelCache(terraceLevel: String?) {
        preferences.edit().putString(PreferenceKeys.CACHE_PAGE_TERRACE_LEVEL, terraceLevel).apply()
    }

    override fun getTerraceLevelCache(): String? {
        return preferences.getString(PreferenceKeys.CACHE_PAGE_TERRACE_LEVEL, "")
    }

    override fun setExploreHondaCenterCache(exploreHondaCenter: String?) {
        preferences.edit().putString(PreferenceKeys.CACHE_EXPLORE_HONDA_CENTER, exploreHondaCenter).apply()
    }

    override fun getExploreHondaCenterCache(): String? {
        return preferences.getString(PreferenceKeys.CACHE_EXPLORE_HONDA_CENTER, "")
    }

    override fun setContactusCache(contactus: String?) {
        preferences.edit().putString(PreferenceKeys.CACHE_CONTACT_US, contactus).apply()
    }

    override fun getContactusCache(): String? {
        return preferences.getString(PreferenceKeys.CACHE_CONTACT_US, "")
    }

    override fun setSupportCache(support: String?) {
        preferences.edit().putString(PreferenceKeys.CACHE_SUPPORT, support).apply()
    }

    override fun getSupportCache(): String? {
        return preferences.getString(PreferenceKeys.CACHE_SUPPORT, "")
    }

    override fun setPlanYourVisitCache(planYourVisit: String?) {
        preferences.edit().putString(PreferenceKeys.CACHE_PLAN_YOUR_VISIT, planYourVisit).apply()
    }

    override fun getPlanYourVisitCache(): String? {
        return preferences.getString(PreferenceKeys.CACHE_PLAN_YOUR_VISIT, "")
    }

    override fun setNavigateToHondaCenterCache(navigateToHondaCenter: String?) {
        preferences.edit().putString(PreferenceKeys.CACHE_NAVIGATE_TO_HONDA_CENTER, navigateToHondaCenter).apply()
    }

    override fun getNavigateToHondaCenterCache(): String? {
        return preferences.getString(PreferenceKeys.CACHE_NAVIGATE_TO_HONDA_CENTER, "")
    }

    override fun setTransportationCache(transportation: String?) {
        preferences.edit().putString(PreferenceKeys.CACHE_TRANSPORTATION_OPTIONS, transportation).apply()
    }

    override fun getTransportationCache(): String? {
        return preferences.getString(PreferenceKeys.CACHE_TRANSPORTATION_OPTIONS, "")
    }

    override fun setParkingDirectionCache(parkingDirection: String?) {
        preferences.edit().putString(PreferenceKeys.CACHE_PARKING_AND_DIRECTION, parkingDirection).apply()
    }

    override fun getParkingDirectionCache(): String? {
        return preferences.getString(PreferenceKeys.CACHE_PARKING_AND_DIRECTION, "")
    }

    override fun setEventListCache(eventList: String?) {
        // Event, news and video lists each have their own cache key. A getter returns "" until the
        // first set.
        preferences.edit().putString(PreferenceKeys.CACHE_EVENT_LIST, eventList).apply()
    }

    override fun getEventListCache(): String? {
        return preferences.getString(PreferenceKeys.CACHE_EVENT_LIST, "")
    }

    override fun setNewsListCache(newsList: String?) {
        preferences.edit().putString(PreferenceKeys.CACHE_NEWS_LIST, newsList).apply()
    }

    override fun getNewsListCache(): String? {
        return preferences.getString(PreferenceKeys.CACHE_NEWS_LIST, "")
    }

    override fun setVideoListCache(videoList: String?) {
        preferences.edit().putString(PreferenceKeys.CACHE_VIDEO_LIST, videoList).apply()
    }

    override fun getVideoListCache(): String? {
        // Like every cache here, this one is emptied only by delete or by a null write.
        return preferences.getString(PreferenceKeys.CACHE_VIDEO_LIST, "")
    }
}
