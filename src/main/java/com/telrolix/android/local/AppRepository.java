/*
 * Wraps another AppDataSource and forwards each call to it unchanged: every setter passes its
 * argument straight through, and every getter returns whatever the wrapped source returns, with no
 * caching, checking or conversion in between. Because the class itself implements AppDataSource,
 * it can stand wherever the interface is expected, while the wrapped object decides storage,
 * defaults and threading. Its single field is set in the constructor and never reassigned, so the
 * source must be supplied at construction before any other call.
 */
package com.telrolix.android.local;

public class AppRepository implements AppDataSource {

    /**
     * The final reference that does all the work; AppRepository holds no state of its own, so two
     * repositories wrapping the same source share every value because both forward to that one
     * object.
     */
    private final AppDataSource appDataSource;

    /**
     * Forwards the reset to the wrapped source, so whatever it clears is cleared for every holder
     * of that source, not only for this repository.
     */
    @Override
    public void delete() {
        appDataSource.delete();
    }

    /**
     * Stores the argument without a null check, so passing null raises no error here, but every
     * later method then throws NullPointerException at its forwarding call; any AppDataSource is
     * accepted, including another AppRepository.
     */
    public AppRepository(AppDataSource sharedPreferences) {
        appDataSource = sharedPreferences;
    }

    /**
     * Login and guest-login flags are separate values, and setting one here leaves the other
     * untouched, so any rule that they exclude each other must live in the source or in the
     * callers.
     */
    @Override
    public void saveIsLoggedIn(boolean isLoggedIn) {
        appDataSource.saveIsLoggedIn(isLoggedIn);
    }

    @Override
    public boolean isLoggedIn() {
        return appDataSource.isLoggedIn();
    }

    @Override
    public void saveIsGuestLoggedIn(boolean isGuestLoggedIn) {
        appDataSource.saveIsGuestLoggedIn(isGuestLoggedIn);
    }

    @Override
    public boolean isGuestLoggedIn() {
        return appDataSource.isGuestLoggedIn();
    }

    /**
     * Primitive boolean in and out, so this flag never passes null through this layer.
     */
    @Override
    public void setShownIntro(boolean isShown) {
        appDataSource.setShownIntro(isShown);
    }

    @Override
    public boolean isShownIntro() {
        return appDataSource.isShownIntro();
    }

    /**
     * Like every setter below, only delegates, so a null or empty string reaches the source
     * unchanged, and the source decides what the matching getter then returns.
     */
    @Override
    public void setUserId(String userId) {
        appDataSource.setUserId(userId);
    }

    @Override
    public String getUserId() {
        return appDataSource.getUserId();
    }

    @Override
    public void setName(String name) {
        appDataSource.setName(name);
    }

    /**
     * Email and name are written by separate calls, so setting one leaves the other as the source
     * holds it.
     */
    @Override
    public void setEmail(String email) {
        appDataSource.setEmail(email);
    }

    @Override
    public String getEmail() {
        return appDataSource.getEmail();
    }

    @Override
    public void setEventId(String eventId) {
        appDataSource.setEventId(eventId);
    }

    @Override
    public String getEventId() {
        return appDataSource.getEventId();
    }

    @Override
    public void setPreOrder(boolean preOrder) {
        appDataSource.setPreOrder(preOrder);
    }

    /**
     * Returns the source's Boolean as is, including null, so callers that unbox it need a null
     * check first, even though setPreOrder only ever passes true or false.
     */
    @Override
    public Boolean getPreOrder() {
        return appDataSource.getPreOrder();
    }

    @Override
    public void setIsRefresh(boolean isRefresh) {
        appDataSource.setIsRefresh(isRefresh);
    }

    /**
     * A plain delegate; the refresh flag and the refresh time below are independent values, so
     * changing one here does not update the other.
     */
    @Override
    public boolean isRefresh() {
        return appDataSource.isRefresh();
    }

    @Override
    public void setRefreshTime(Long refreshTime) {
        appDataSource.setRefreshTime(refreshTime);
    }

    /**
     * The Long comes straight from the source, and using a null result in arithmetic auto-unboxes
     * it and throws NullPointerException, so callers should check it before computing with it.
     */
    @Override
    public Long getRefreshTime() {
        return appDataSource.getRefreshTime();
    }

    /**
     * Section, row, seat and unique seat ids are four independent strings, and nothing here checks
     * that they describe the same seat, so callers that need them to agree must write them
     * together.
     */
    @Override
    public void setSectionId(String sectionId) {
        appDataSource.setSectionId(sectionId);
    }

    @Override
    public String getSectionId() {
        return appDataSource.getSectionId();
    }

    @Override
    public void setRowId(String rowId) {
        appDataSource.setRowId(rowId);
    }

    @Override
    public String getRowId() {
        return appDataSource.getRowId();
    }

    @Override
    public void setSeatId(String seatId) {
        appDataSource.setSeatId(seatId);
    }

    @Override
    public String getSeatId() {
        return appDataSource.getSeatId();
    }

    @Override
    public void setUniqueSeatId(String uniqueSeatId) {
        appDataSource.setUniqueSeatId(uniqueSeatId);
    }

    @Override
    public String getUniqueSeatId() {
        return appDataSource.getUniqueSeatId();
    }

    @Override
    public void setDeliveryMethod(String deliveryMethod) {
        appDataSource.setDeliveryMethod(deliveryMethod);
    }

    @Override
    public String getDeliveryMethod() {
        return appDataSource.getDeliveryMethod();
    }

    @Override
    public void setOrderId(String orderId) {
        appDataSource.setOrderId(orderId);
    }

    @Override
    public String getOrderId() {
        return appDataSource.getOrderId();
    }

    @Override
    public void setLocationId(String locationId) {
        appDataSource.setLocationId(locationId);
    }

    @Override
    public String getLocationId() {
        return appDataSource.getLocationId();
    }

    /**
     * These two names and emails are stored through different methods from setName and setEmail,
     * so updating one pair leaves the other unchanged.
     */
    @Override
    public void setTapIn2Name(String tapIn2Name) {
        appDataSource.setTapIn2Name(tapIn2Name);
    }

    @Override
    public void setTapIn2Email(String tapIn2Email) {
        appDataSource.setTapIn2Email(tapIn2Email);
    }

    @Override
    public String getTapIn2Name() {
        return appDataSource.getTapIn2Name();
    }

    @Override
    public String getTapIn2Email() {
        return appDataSource.getTapIn2Email();
    }

    @Override
    public void setFCMId(String fcmId) {
        appDataSource.setFCMId(fcmId);
    }

    @Override
    public String getFCMId() {
        return appDataSource.getFCMId();
    }

    /**
     * The parameter is named messageList, but it is a single String passed through untouched; any
     * list structure must be encoded by the writer and decoded by whoever reads getMessage.
     */
    @Override
    public void setMessage(String messageList) {
        appDataSource.setMessage(messageList);
    }

    @Override
    public String getMessage() {
        return appDataSource.getMessage();
    }

    @Override
    public void setCurrentPage(String currentPage) {
        appDataSource.setCurrentPage(currentPage);
    }

    @Override
    public String getCurrentPage() {
        return appDataSource.getCurrentPage();
    }

    @Override
    public void setPreviousScreen(String previousScreen) {
        appDataSource.setPreviousScreen(previousScreen);
    }

    @Override
    public String getPreviousScreen() {
        return appDataSource.getPreviousScreen();
    }

    @Override
    public void setMemberId(String memberId) {
        appDataSource.setMemberId(memberId);
    }

    @Override
    public String getMemberId() {
        return appDataSource.getMemberId();
    }

    /**
     * Two access tokens are kept apart: setTMAccessToken and setAccessToken forward to different
     * source methods, and each getter reads only its own value, so mixing the pairs returns the
     * other token.
     */
    @Override
    public void setTMAccessToken(String accessToken) {
        appDataSource.setTMAccessToken(accessToken);
    }

    @Override
    public void setAccessToken(String accessToken) {
        appDataSource.setAccessToken(accessToken);
    }

    @Override
    public String getTMAccessToken() {
        return appDataSource.getTMAccessToken();
    }

    @Override
    public String getAccessToken() {
        return appDataSource.getAccessToken();
    }

    @Override
    public void setFaceId(boolean faceId) {
        appDataSource.setFaceId(faceId);
    }

    /**
     * Pairs with setName above, not with the face-id methods on either side.
     */
    @Override
    public String getName() {
        return appDataSource.getName();
    }

    /**
     * Returns a boxed Boolean from the source, and because setFaceId takes a primitive, a null
     * here can come only from the source.
     */
    @Override
    public Boolean getFaceId() {
        return appDataSource.getFaceId();
    }

    @Override
    public void setSectionTitle(String sectionTitle) {
        appDataSource.setSectionTitle(sectionTitle);
    }

    @Override
    public String getSectionTitle() {
        return appDataSource.getSectionTitle();
    }

    @Override
    public void setPage(String page) {
        appDataSource.setPage(page);
    }

    @Override
    public String getPage() {
        return appDataSource.getPage();
    }

    /**
     * Notify is a boxed Integer both ways, so null can be stored and read back if the source
     * allows it.
     */
    @Override
    public void setNotify(Integer notify) {
        appDataSource.setNotify(notify);
    }

    @Override
    public Integer getNotify() {
        return appDataSource.getNotify();
    }

    @Override
    public void setPopMessage(String popMessage) {
        appDataSource.setPopMessage(popMessage);
    }

    @Override
    public String getPopMessage() {
        return appDataSource.getPopMessage();
    }

    /**
     * From here on the cache setters and getters store whole payloads as single strings, and the
     * repository neither parses nor expires them, so stale or empty content comes back exactly as
     * the source holds it.
     */
    @Override
    public void setHomeCache(String home) {
        appDataSource.setHomeCache(home);
    }

    @Override
    public String getHomeCache() {
        return appDataSource.getHomeCache();
    }

    /**
     * Writes go through setTicketsCache but reads through getTicketCache, one letter apart, and
     * each forwards to the source method of the same name.
     */
    @Override
    public void setTicketsCache(String tickets) {
        appDataSource.setTicketsCache(tickets);
    }

    @Override
    public String getTicketCache() {
        return appDataSource.getTicketCache();
    }

    /**
     * Named the same split way as the ticket cache: setArenaCache here pairs with getArenasCache
     * below.
     */
    @Override
    public void setArenaCache(String arena) {
        appDataSource.setArenaCache(arena);
    }

    @Override
    public String getArenasCache() {
        return appDataSource.getArenasCache();
    }

    @Override
    public void setDucksCache(String ducks) {
        appDataSource.setDucksCache(ducks);
    }

    @Override
    public String getDucksCache() {
        return appDataSource.getDucksCache();
    }

    @Override
    public void setMoreCache(String more) {
        appDataSource.setMoreCache(more);
    }

    @Override
    public String getMoreCache() {
        return appDataSource.getMoreCache();
    }

    @Override
    public void setParkingCache(String parking) {
        appDataSource.setParkingCache(parking);
    }

    @Override
    public String getParkingCache() {
        return appDataSource.getParkingCache();
    }

    @Override
    public void setPremiumDinningBx(String breweryx) {
        appDataSource.setPremiumDinningBx(breweryx);
    }

    @Override
    public String getPremiumDinningBx() {
        return appDataSource.getPremiumDinningBx();
    }

    @Override
    public void setPremiumDinningJD(String jackDaniel) {
        appDataSource.setPremiumDinningJD(jackDaniel);
    }

    @Override
    public String getPremiumDinningJD() {
        return appDataSource.getPremiumDinningJD();
    }

    /**
     * Declared in a different order from the interface, but Java matches overrides by signature,
     * so the order here changes nothing.
     */
    @Override
    public void setConcessionSegmentCache(String concessionSegment) {
        appDataSource.setConcessionSegmentCache(concessionSegment);
    }

    @Override
    public String getConcessionSegmentCache() {
        return appDataSource.getConcessionSegmentCache();
    }

    @Override
    public void setPlazaLevelCache(String plazaLevel) {
        appDataSource.setPlazaLevelCache(plazaLevel);
    }

    @Override
    public String getPlazaLevelCache() {
        return appDataSource.getPlazaLevelCache();
    }

    @Override
    public void setClubLevelCache(String clubLevel) {
        appDataSource.setClubLevelCache(clubLevel);
    }

    @Override
    public String getClubLevelCache() {
        return appDataSource.getClubLevelCache();
    }

    @Override
    public void setTerraceLevelCache(String terraceLevel) {
        appDataSource.setTerraceLevelCache(terraceLevel);
    }

    @Override
    public String getTerraceLevelCache() {
        return appDataSource.getTerraceLevelCache();
    }

    @Override
    public void setExploreHondaCenterCache(String exploreHondaCenter) {
        appDataSource.setExploreHondaCenterCache(exploreHondaCenter);
    }

    @Override
    public String getExploreHondaCenterCache() {
        return appDataSource.getExploreHondaCenterCache();
    }

    @Override
    public void setContactusCache(String contactus) {
        appDataSource.setContactusCache(contactus);
    }

    @Override
    public String getContactusCache() {
        return appDataSource.getContactusCache();
    }

    @Override
    public void setSupportCache(String support) {
        appDataSource.setSupportCache(support);
    }

    @Override
    public String getSupportCache() {
        return appDataSource.getSupportCache();
    }

    @Override
    public void setPlanYourVisitCache(String planYourVisit) {
        appDataSource.setPlanYourVisitCache(planYourVisit);
    }

    @Override
    public String getPlanYourVisitCache() {
        return appDataSource.getPlanYourVisitCache();
    }

    @Override
    public void setNavigateToHondaCenterCache(String navigateToHondaCenter) {
        appDataSource.setNavigateToHondaCenterCache(navigateToHondaCenter);
    }

    @Override
    public String getNavigateToHondaCenterCache() {
        return appDataSource.getNavigateToHondaCenterCache();
    }

    @Override
    public void setTransportationCache(String transportation) {
        appDataSource.setTransportationCache(transportation);
    }

    @Override
    public String getTransportationCache() {
        return appDataSource.getTransportationCache();
    }

    @Override
    public void setParkingDirectionCache(String parkingDirection) {
        appDataSource.setParkingDirectionCache(parkingDirection);
    }

    @Override
    public String getParkingDirectionCache() {
        return appDataSource.getParkingDirectionCache();
    }

    @Override
    public void setEventListCache(String eventList) {
        appDataSource.setEventListCache(eventList);
    }

    @Override
    public String getEventListCache() {
        return appDataSource.getEventListCache();
    }

    @Override
    public void setNewsListCache(String newsList) {
        appDataSource.setNewsListCache(newsList);
    }

    @Override
    public String getNewsListCache() {
        return appDataSource.getNewsListCache();
    }

    @Override
    public void setVideoListCache(String videoList) {
        appDataSource.setVideoListCache(videoList);
    }

    @Override
    public String getVideoListCache() {
        return appDataSource.getVideoListCache();
    }

    /**
     * Team and standing lists come after the other caches here, though the interface declares them
     * first, and each still forwards to its own source method.
     */
    @Override
    public void setTeamList(String teamList) {
        appDataSource.setTeamList(teamList);
    }

    @Override
    public String getTeamList() {
        return appDataSource.getTeamList();
    }

    @Override
    public void setStandingList(String standingList) {
        appDataSource.setStandingList(standingList);
    }

    @Override
    public String getStandingList() {
        return appDataSource.getStandingList();
    }

    /**
     * Session start and end are separate Longs, and nothing here checks that the end comes after
     * the start, so a duration computed from them can be negative or fail on a null.
     */
    @Override
    public void setSessionStart(Long sessionStart) {
        appDataSource.setSessionStart(sessionStart);
    }

    @Override
    public Long getSessionStart() {
        return appDataSource.getSessionStart();
    }

    @Override
    public void setSessionEnd(Long sessionEnd) {
        appDataSource.setSessionEnd(sessionEnd);
    }

    @Override
    public Long getSessionEnd() {
        return appDataSource.getSessionEnd();
    }

    /**
     * Latitude and longitude are kept as strings, not numbers, so converting them is the caller's
     * job, and any failure on null or non-numeric text happens on the caller's side, not here.
     */
    @Override
    public void setLatitude(String latitude) {
        appDataSource.setLatitude(latitude);
    }

    @Override
    public String getLatitude() {
        return appDataSource.getLatitude();
    }

    @Override
    public void setLongitude(String longitude) {
        appDataSource.setLongitude(longitude);
    }

    @Override
    public String getLongitude() {
        return appDataSource.getLongitude();
    }

    /**
     * The parameter is named pageDuration but forwards to setPageInTime, and getPageInTime returns
     * the same stored Long.
     */
    @Override
    public void setPageInTime(Long pageDuration) {
        appDataSource.setPageInTime(pageDuration);
    }

    @Override
    public Long getPageInTime() {
        return appDataSource.getPageInTime();
    }

    /**
     * Takes and returns Boolean, so unlike most flags here, null can be written as well as read
     * back if the source keeps it.
     */
    @Override
    public void setIsTopicSubscribed(Boolean topicSubscribed) {
        appDataSource.setIsTopicSubscribed(topicSubscribed);
    }

    @Override
    public Boolean getIsTopicSubscribed() {
        return appDataSource.getIsTopicSubscribed();
    }

    @Override
    public void setGameId(Long gameId) {
        appDataSource.setGameId(gameId);
    }

    @Override
    public Long getGameId() {
        return appDataSource.getGameId();
    }

    @Override
    public void setUserType(String userType) {
        appDataSource.setUserType(userType);
    }

    @Override
    public String getUserType() {
        return appDataSource.getUserType();
    }

    /**
     * The int argument is boxed only on the way out: getRinkWidth returns Integer, so a read can
     * be null while a write never is; the same holds for rink height and for screen width and
     * height.
     */
    @Override
    public void setRinkWidth(int rinkWidth) {
        appDataSource.setRinkWidth(rinkWidth);
    }

    @Override
    public Integer getRinkWidth() {
        return appDataSource.getRinkWidth();
    }

    @Override
    public void setRinkHeight(int rinkHeight) {
        appDataSource.setRinkHeight(rinkHeight);
    }

    @Override
    public Integer getRinkHeight() {
        return appDataSource.getRinkHeight();
    }

    @Override
    public void setScreenHeight(int screenHeight) {
        appDataSource.setScreenHeight(screenHeight);
    }

    @Override
    public Integer getScreenHeight() {
        return appDataSource.getScreenHeight();
    }

    @Override
    public void setScreenWidth(int screenWidth) {
        appDataSource.setScreenWidth(screenWidth);
    }

    @Override
    public Integer getScreenWidth() {
        return appDataSource.getScreenWidth();
    }

    @Override
    public void setUpcomingEvent(String upcomingEvent) {
        appDataSource.setUpcomingEvent(upcomingEvent);
    }

    @Override
    public String getUpcomingEvent() {
        return appDataSource.getUpcomingEvent();
    }

    @Override
    public void setUpcomeEventId(String upcomeEventId) {
        appDataSource.setUpcomeEventId(upcomeEventId);
    }

    @Override
    public String getUpcomeEventId() {
        return appDataSource.getUpcomeEventId();
    }

    @Override
    public void setOrderGuid(String orderGuid) {
        appDataSource.setOrderGuid(orderGuid);
    }

    @Override
    public String getOrderGuid() {
        return appDataSource.getOrderGuid();
    }

    @Override
    public void setUserRequest(String userRequest) {
        appDataSource.setUserRequest(userRequest);
    }

    @Override
    public String getUserRequest() {
        return appDataSource.getUserRequest();
    }

    @Override
    public void setSectionClass(String sectionClass) {
        appDataSource.setSectionClass(sectionClass);
    }

    @Override
    public String getSectionClass() {
        return appDataSource.getSectionClass();
    }

    /**
     * Tip-enabled and custom-tip-enabled are independent flags, and amount and percentage are
     * independent strings, so nothing here keeps the amount and percentage consistent with each
     * other or with the flags.
     */
    @Override
    public void setTipEnabled(boolean tipEnabled) {
        appDataSource.setTipEnabled(tipEnabled);
    }

    /**
     * A boxed return despite the primitive setter, so check for null before unboxing.
     */
    @Override
    public Boolean getTipEnabled() {
        return appDataSource.getTipEnabled();
    }

    @Override
    public void setCustomTipEnabled(boolean tipEnabled) {
        appDataSource.setCustomTipEnabled(tipEnabled);
    }

    @Override
    public Boolean getCustomTipEnabled() {
        return appDataSource.getCustomTipEnabled();
    }

    @Override
    public void setTipAmount(String tipAmount) {
        appDataSource.setTipAmount(tipAmount);
    }

    @Override
    public String getTipAmount() {
        return appDataSource.getTipAmount();
    }

    @Override
    public void setTipPercentage(String tipPercentage) {
        appDataSource.setTipPercentage(tipPercentage);
    }

    @Override
    public String getTipPercentage() {
        return appDataSource.getTipPercentage();
    }

    @Override
    public void setHomeTeam(String homeTeam) {
        appDataSource.setHomeTeam(homeTeam);
    }

    @Override
    public String getHomeTeam() {
        return appDataSource.getHomeTeam();
    }

    @Override
    public void setTabSelection(String tabSelection) {
        appDataSource.setTabSelection(tabSelection);
    }

    @Override
    public String getTabSelection() {
        return appDataSource.getTabSelection();
    }

    /**
     * Primitive boolean both ways, like the login flags, so callers can use the result directly
     * without a null check.
     */
    @Override
    public void saveInstallEvent(boolean isInstallEvent) {
        appDataSource.saveInstallEvent(isInstallEvent);
    }

    /**
     * Returns the source's answer directly, so the value a fresh source reports, true or false, is
     * decided there, not here.
     */
    @Override
    public boolean isInstallEvent() {
        return appDataSource.isInstallEvent();
    }

}
