/*
 * Declares one setter and one getter for each value the app keeps between screens: login flags,
 * user and event identifiers, seat and order choices, tip settings, session and page times, screen
 * and rink sizes, and blocks of cached content held as strings. A caller reads a value back
 * through the getter paired with the setter it wrote it with. No method says how values are
 * stored, how long they last or what an unset value returns, so each implementation decides that.
 */
package com.telrolix.android.local;

public interface AppDataSource {

    /**
     * Takes nothing and returns nothing, and which stored values it clears is left to the
     * implementation, so callers should not assume that any particular getter reads as unset
     * afterwards.
     */
    void delete();

    void saveIsLoggedIn(boolean isLoggedIn);

    boolean isLoggedIn();

    void saveIsGuestLoggedIn(boolean isGuestLoggedIn);

    boolean isGuestLoggedIn();

    void setShownIntro(boolean isShown);

    boolean isShownIntro();

    void setUserId(String userId);

    String getUserId();

    void setName(String name);

    void setEmail(String email);

    String getEmail();


    void setEventId(String eventId);

    String getEventId();

    void setPreOrder(boolean preOrder);

    /**
     * Returns a boxed Boolean although the setter takes a primitive, so an implementation may
     * report null, and assigning that to a boolean throws NullPointerException on unboxing; the
     * same holds for the other boxed getters whose setters take primitives.
     */
    Boolean getPreOrder();

    void setIsRefresh(boolean isRefresh);

    boolean isRefresh();

    /**
     * Refresh time, session start and end, page-in time and game id travel as boxed Long, so a
     * caller can pass null, and what happens then is up to the implementation.
     */
    void setRefreshTime(Long refreshTime);

    Long getRefreshTime();

    void setSectionId(String sectionId);

    String getSectionId();

    void setRowId(String rowId);

    String getRowId();

    void setSeatId(String seatId);

    String getSeatId();

    void setUniqueSeatId(String uniqueSeatId);

    String getUniqueSeatId();

    void setDeliveryMethod(String deliveryMethod);

    String getDeliveryMethod();

    void setOrderId(String orderId);

    String getOrderId();

    void setLocationId(String locationId);

    String getLocationId();

    void setTapIn2Name(String tapIn2Name);

    void setTapIn2Email(String tapIn2Email);

    String getTapIn2Name();

    String getTapIn2Email();

    void setFCMId(String fcmId);

    String getFCMId();

    /**
     * Paired with getMessage; despite the parameter name, one String is stored, so any list must
     * already be encoded into that string by the caller.
     */
    void setMessage(String messageList);

    String getMessage();

    void setCurrentPage(String currentPage);

    String getCurrentPage();

    void setPreviousScreen(String previousScreen);

    String getPreviousScreen();

    void setMemberId(String memberId);

    String getMemberId();

    void setTMAccessToken(String accessToken);

    void setAccessToken(String accessToken);

    String getTMAccessToken();

    String getAccessToken();

    void setFaceId(boolean faceId);

    /**
     * Reader for setName, declared apart from it; it sits between the face-id setter and getter
     * but is not related to them.
     */
    String getName();

    Boolean getFaceId();

    void setSectionTitle(String sectionTitle);

    String getSectionTitle();

    void setPage(String page);

    String getPage();

    void setNotify(Integer notify);

    Integer getNotify();

    void setPopMessage(String popMessage);

    String getPopMessage();

    void setHomeCache(String home);

    String getHomeCache();

    void setTicketsCache(String ticketsCache);

    /**
     * Pairs with setTicketsCache although the names differ by one letter; getArenasCache and
     * setArenaCache below pair the same way.
     */
    String getTicketCache();

    void setArenaCache(String arena);

    String getArenasCache();

    void setDucksCache(String ducks);

    String getDucksCache();

    void setMoreCache(String more);

    String getMoreCache();

    void setParkingCache(String parking);

    String getParkingCache();

    void setPremiumDinningBx(String breweryx);

    String getPremiumDinningBx();

    void setPremiumDinningJD(String jackdaniel);

    String getPremiumDinningJD();

    void setSessionStart(Long sessionStart);

    Long getSessionStart();

    void setSessionEnd(Long sessionEnd);

    Long getSessionEnd();

    void setLatitude(String latitude);

    String getLatitude();

    void setLongitude(String longitude);

    String getLongitude();

    void setPageInTime(Long pageDuration);

    Long getPageInTime();

    void setIsTopicSubscribed(Boolean topicSubscribed);

    Boolean getIsTopicSubscribed();

    void setGameId(Long gameId);

    Long getGameId();

    void setUserType(String userType);

    String getUserType();

    /**
     * The setters take int while the getters return Integer, so a write can never be null, but the
     * boxed return leaves room for a null read when nothing was stored.
     */
    void setRinkWidth(int rinkWidth);

    Integer getRinkWidth();

    void setRinkHeight(int rinkHeight);

    Integer getRinkHeight();

    void setScreenHeight(int screenHeight);

    Integer getScreenHeight();

    void setScreenWidth(int screenWidth);

    Integer getScreenWidth();

    void setUpcomingEvent(String upcomingEvent);

    String getUpcomingEvent();

    void setUpcomeEventId(String upcomeEventId);

    String getUpcomeEventId();

    void setOrderGuid(String orderGuid);

    String getOrderGuid();

    void setUserRequest(String userRequest);

    String getUserRequest();

    void setSectionClass(String sectionClass);

    String getSectionClass();

    void setTipEnabled(boolean tipEnabled);

    Boolean getTipEnabled();

    void setCustomTipEnabled(boolean tipEnabled);

    Boolean getCustomTipEnabled();

    void setTipAmount(String tipAmount);

    String getTipAmount();

    void setTipPercentage(String tipPercentage);

    String getTipPercentage();

    void setHomeTeam(String homeTeam);

    String getHomeTeam();

    void setTabSelection(String tabSelection);

    String getTabSelection();

    void saveInstallEvent(boolean isInstallEvent);

    boolean isInstallEvent();


    ////////////////////////////////////////////////////////////////////////////////////////////////
    //////////////// Caching
    /////////////////////////////////////////////////////////////////////////////////////////////


    void setTeamList(String teamList);

    /**
     * Team and standing lists, like the cache entries after them, are whole payloads kept as one
     * String each; parsing them and judging their freshness are left to callers.
     */
    String getTeamList();

    void setStandingList(String standingList);

    String getStandingList();

    void setConcessionSegmentCache(String concessionSegment);

    String getConcessionSegmentCache();

    void setPlazaLevelCache(String plazaLevel);

    String getPlazaLevelCache();

    void setClubLevelCache(String clubLevel);

    String getClubLevelCache();

    void setTerraceLevelCache(String terraceLevel);

    String getTerraceLevelCache();

    void setExploreHondaCenterCache(String exploreHondaCenter);

    String getExploreHondaCenterCache();

    void setContactusCache(String contactus);

    String getContactusCache();

    void setSupportCache(String support);

    String getSupportCache();

    void setPlanYourVisitCache(String planYourVisit);

    String getPlanYourVisitCache();

    void setNavigateToHondaCenterCache(String navigateToHondaCenter);

    String getNavigateToHondaCenterCache();

    void setTransportationCache(String transportation);

    String getTransportationCache();

    void setParkingDirectionCache(String parkingDirection);

    String getParkingDirectionCache();


    void setEventListCache(String eventList);

    String getEventListCache();

    void setNewsListCache(String newsList);

    String getNewsListCache();

    void setVideoListCache(String videoList);

    String getVideoListCache();
}
