/*
 * Drives the saleforecast endpoints under /web/st/saleforecast through a MockMvc that is built
 * once per class from spring-mvc.xml. Each test gets a fresh LaserGatewayStub on a free port,
 * loaded again from stubs/laser-data.json, so rows saved in one test never reach another. The
 * tests go through small helpers: request builds a POST from name/value pairs, call runs it and
 * parses the body, save posts a generated forecast and returns its code, and details and id read
 * that forecast back. Sessions come from signedIn.
 */
package cn.com.qj.bff.controller.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.NullNode;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

import stub.LaserGatewayStub;

/**
 * The endpoints of SaleforecastCon through spring-mvc.xml, the real services and the gateway stand-in
 * holding the rows of stubs/laser-data.json.
 */
public class SaleforecastConTest {

    /**
     * Floats are read as BigDecimal so money such as 2000.50 keeps its digits, which assertMoney
     * and assertMonthMoney rely on.
     */
    private static final ObjectMapper JSON = new ObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);
    /**
     * Read from the clock when the class loads and shared by every test.
     */
    private static final int THIS_YEAR = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Calendar months start at 0, so 1 is added to match saleforecastListName values 1 to 12.
     */
    private static final int THIS_MONTH = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private static MockMvc mvc;
    /**
     * Replaced before each test and stopped after it.
     */
    private LaserGatewayStub gateway;

    @BeforeClass
    public static void startWebApp() {
        XmlWebApplicationContext context = new XmlWebApplicationContext();
        context.setConfigLocation("classpath:spring-mvc.xml");
        // The servlet context must be set before refresh, which reads spring-mvc.xml and creates
        // the beans, the controllers included.
        context.setServletContext(new MockServletContext());
        context.refresh();
        mvc = MockMvcBuilders.webAppContextSetup(context).build();
    }

    @Before
    public void startGateway() throws Exception {
        // Port 0 lets the server pick a free port, which getPort then reads back. The data file
        // path is relative to the working directory, so the tests must run from the project root.
        gateway = LaserGatewayStub.start(0, "stubs/laser-data.json");
        // GatewayService reads laser.gateway.url from the Spring Environment on every call, and
        // system properties win over bff.properties there. Setting it after the context has
        // started therefore still points each call at this test's port.
        System.setProperty("laser.gateway.url", "http://localhost:" + gateway.getPort() + "/laser");
    }

    @After
    public void stopGateway() {
        // Frees the port and drops every row the test saved.
        gateway.stop();
    }

    /**
     * save posts months 1 to 3 at 100, 200 and 300, so the expected total is 100 + 200 + 300 =
     * 600. Each month is expected back with channel qjweb and its name, although the posted months
     * carry neither.
     */
    @Test
    public void saveStoresTheSumOfTheMonthsAndTheirChannel() throws Exception {
        JsonNode saved = details(save("E1001", "2025", 3));
        assertMoney("600", saved.get("saleforecastMoney"));
        assertEquals(3, saved.get("stSaleforecastListDomainList").size());
        for (JsonNode month : saved.get("stSaleforecastListDomainList")) {
            assertEquals("qjweb", month.get("channelCode").asText());
            assertEquals("qj web store", month.get("channelName").asText());
        }
    }

    @Test
    public void getReadsTheForecastById() throws Exception {
        // save answers only the code, so the id is looked up through the details first.
        String code = save("E1001", "2025", 1);
        JsonNode read = call(request("getSaleforecast", "saleforecastId", id(code)));
        assertEquals(code, read.get("saleforecastCode").asText());
        assertEquals("E1001", read.get("employeeCode").asText());
    }

    /**
     * Saves all 12 months of the current year. A month before THIS_MONTH is expected in state 1,
     * the current month in 2 and a later month in 0; in May, for example, months 1 to 4 give 1,
     * month 5 gives 2 and months 6 to 12 give 0. Phone and shortcode are not posted, so they must
     * come from the data file.
     */
    @Test
    public void detailsGiveTheMonthsWithTheirStateAndTheEmployee() throws Exception {
        JsonNode details = details(save("E1001", String.valueOf(THIS_YEAR), 12));
        assertEquals("13800000001", details.get("employeePhone").asText());
        assertEquals("zw", details.get("employeeShortcode").asText());
        assertEquals(12, details.get("stSaleforecastListDomainList").size());
        for (JsonNode month : details.get("stSaleforecastListDomainList")) {
            int number = month.get("saleforecastListName").asInt();
            String state = number < THIS_MONTH ? "1" : number == THIS_MONTH ? "2" : "0";
            assertEquals("month " + number, state, month.get("saleforecastListState").asText());
        }
    }

    @Test
    public void updateChangesTheForecast() throws Exception {
        // Only the id and employeeName are posted, and the new name is expected back through the
        // details.
        String code = save("E1001", "2025", 2);
        assertSuccess(call(request("updateSaleforecast", "paramStr",
                "{\"saleforecastId\": " + id(code) + ", \"employeeName\": \"Zhang Wei (north)\"}")));
        assertEquals("Zhang Wei (north)", details(code).get("employeeName").asText());
    }

    @Test
    public void deleteRemovesTheForecast() throws Exception {
        // After the delete, getSaleforecast is expected to answer an empty body, which call turns
        // into a NullNode.
        String id = id(save("E1001", "2025", 2));
        assertSuccess(call(request("deleteSaleforecast", "saleforecastId", id)));
        assertTrue(call(request("getSaleforecast", "saleforecastId", id)).isNull());
    }

    /**
     * Channels are counted by type (one distributor, one mechanism, two in all). Money is added
     * per channel and then over the channels, 2000.50 + 500 = 2500.50, and the list is expected in
     * the order C01, C02.
     */
    @Test
    public void reportSumsTheChannelsOfTheSignedInSalesperson() throws Exception {
        JsonNode report = call(request("querySalespersonPerformanceReport").session(signedIn("E1001")));
        assertSuccess(report);
        JsonNode sums = report.get("dataObj");
        // C01 (U01, jingxiaoshang): 1200.50 + 800; C02 (U02, zhiyingjigou): 500; C03 has no statistics
        assertEquals(1, sums.get("distributorNum").asInt());
        assertMoney("2000.50", sums.get("distributorSumMoney"));
        assertEquals(1, sums.get("mechanismNum").asInt());
        assertMoney("500", sums.get("mechanismSumMoney"));
        assertEquals(2, sums.get("corporateChannelsNum").asInt());
        assertMoney("2500.50", sums.get("corporateChannelsSumMoney"));
        JsonNode channels = sums.get("daStatisticsUserDomainList");
        assertEquals(2, channels.size());
        assertEquals("C01", channels.get(0).get("corporateChannelCode").asText());
        assertMoney("2000.50", channels.get(0).get("corporateChannelsMoney"));
        assertEquals("C02", channels.get(1).get("corporateChannelCode").asText());
        assertMoney("500", channels.get(1).get("corporateChannelsMoney"));
        // E1003's C04 (U04, qua-other): 300, of neither type, counts in the total money only
        JsonNode other = call(request("querySalespersonPerformanceReport").session(signedIn("E1003"))).get("dataObj");
        assertEquals(0, other.get("distributorNum").asInt() + other.get("mechanismNum").asInt() + other.get("corporateChannelsNum").asInt());
        assertMoney("300", other.get("corporateChannelsSumMoney"));
        assertMoney("300", other.get("daStatisticsUserDomainList").get(0).get("corporateChannelsMoney"));
    }

    @Test
    public void reportNeedsASessionAnEmployeeAndChannels() throws Exception {
        // With no session the endpoint is expected to answer an empty body. An unknown user code,
        // or an employee with no channel, gives an error with the message shown.
        assertTrue(call(request("querySalespersonPerformanceReport")).isNull());
        assertError("员工不存在", call(request("querySalespersonPerformanceReport").session(signedIn("nobody"))));
        assertError("未有公司业绩", call(request("querySalespersonPerformanceReport").session(signedIn("E1002"))));
    }

    /**
     * Newest first: the forecast saved second is expected first, each with its own months (3, then
     * 2). A total of 2 also requires that the data file holds no forecasts of its own.
     */
    @Test
    public void pageListsTheForecastsNewestFirstWithTheirMonths() throws Exception {
        String first = save("E1001", "2025", 2);
        String second = save("E1002", "2025", 3);
        JsonNode page = call(request("querySaleforecastPage"));
        assertEquals(2, page.get("total").asInt());
        assertEquals(second, page.get("list").get(0).get("saleforecastCode").asText());
        assertEquals(3, page.get("list").get(0).get("stSaleforecastListDomainList").size());
        assertEquals(first, page.get("list").get(1).get("saleforecastCode").asText());
        assertEquals(2, page.get("list").get(1).get("stSaleforecastListDomainList").size());
    }

    @Test
    public void stateChangesOnlyFromTheExpectedState() throws Exception {
        // A saved forecast starts in state 0, so the change from 0 to 1 succeeds. The second
        // change names 0 as the old state while the row holds 1, so it must fail and leave state
        // 1.
        String id = id(save("E1001", "2025", 1));
        assertSuccess(call(request("updateSaleforecastState", "saleforecastId", id, "dataState", "1", "oldDataState", "0")));
        assertFalse(call(request("updateSaleforecastState", "saleforecastId", id, "dataState", "2", "oldDataState", "0"))
                .get("success").asBoolean());
        assertEquals(1, call(request("getSaleforecast", "saleforecastId", id)).get("dataState").asInt());
    }

    /**
     * monthCompanyMoney is compared as text, so March must read exactly 1500.5. completedMoney is
     * the year's sum, 1500.5 + 2000 = 3500.5.
     */
    @Test
    public void progressSumsTheMonthsContractsOfThatYear() throws Exception {
        JsonNode progress = call(request("querySaleforecastDoing", "saleforecastCode", save("E1001", "2025", 12)));
        // E1001's 2025 contracts in state 5 on channel qjweb: March 1000 + 500.5, July 2000
        assertMonthMoney(progress, "0", "0", "1500.5", "0", "0", "0", "2000", "0", "0", "0", "0", "0");
        assertMoney("3500.5", progress.get("completedMoney"));
        assertEquals("13800000001", progress.get("employeePhone").asText());
    }

    @Test
    public void progressFindsTheSignedInUsersForecastByYearOrThisYear() throws Exception {
        // With year 2024 and no code, the signed-in user's 2024 forecast is expected, with only
        // December showing 300. With no year, the current year's forecast is chosen, and a
        // completed money of 0 requires that the data holds no E1001 contracts for this year.
        save("E1001", "2024", 12);
        JsonNode lastYear = call(request("querySaleforecastDoing", "year", "2024").session(signedIn("E1001")));
        assertMonthMoney(lastYear, "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "300");
        String thisYear = save("E1001", String.valueOf(THIS_YEAR), 12);
        JsonNode current = call(request("querySaleforecastDoing").session(signedIn("E1001")));
        assertEquals(thisYear, current.get("saleforecastCode").asText());
        assertMoney("0", current.get("completedMoney"));
    }

    @Test
    public void monthsOfAPastYearAreDoneAndOfAFutureYearAreToCome() throws Exception {
        // Every month of a whole past year is expected done (1), and every month of a future year
        // to come (0), in both the details and the progress.
        String past = save("E1001", String.valueOf(THIS_YEAR - 1), 12);
        String future = save("E1001", String.valueOf(THIS_YEAR + 1), 12);
        assertMonthStates("1", details(past));
        assertMonthStates("1", call(request("querySaleforecastDoing", "saleforecastCode", past)));
        assertMonthStates("0", details(future));
        assertMonthStates("0", call(request("querySaleforecastDoing", "saleforecastCode", future)));
    }

    @Test
    public void saveRefusesASecondForecastForTheSameYear() throws Exception {
        // A second save for the same employee and year is expected to fail, with the posted
        // employee name at the start of the message.
        save("E1001", "2025", 1);
        assertError("Zhang Wei已存在相同年份的数据", call(request("saveSaleforecast", "paramStr", forecast("E1001", "2025", 1))));
    }

    @Test
    public void saveAndUpdateRefuseAnEmptyOrMalformedParam() throws Exception {
        // A missing, empty or malformed paramStr is expected to give an error whose msg is the
        // text "null", for both save and update.
        for (String endpoint : new String[] {"saveSaleforecast", "updateSaleforecast"}) {
            assertError("null", call(request(endpoint)));
            assertError("null", call(request(endpoint, "paramStr", "")));
            assertError("null", call(request(endpoint, "paramStr", "{not json")));
        }
    }

    @Test
    public void getAndDeleteNeedAnId() throws Exception {
        // An empty id is expected to give an empty body for get and an error with msg "null" for
        // delete.
        assertTrue(call(request("getSaleforecast", "saleforecastId", "")).isNull());
        assertError("null", call(request("deleteSaleforecast", "saleforecastId", "")));
    }

    /** Saves a forecast of the months 1 to months, month n forecast at n * 100; answers its code. */
    private static String save(String employeeCode, String year, int months) throws Exception {
        JsonNode saved = call(request("saveSaleforecast", "paramStr", forecast(employeeCode, year, months)));
        assertSuccess(saved);
        // dataObj of the answer holds the new forecast's code.
        return saved.get("dataObj").asText();
    }

    private static String forecast(String employeeCode, String year, int months) {
        // Builds the JSON by hand. Month names are the text "1" up to months, and each month's
        // money is month * 100, so months 3 gives 100, 200 and 300; months 0 gives an empty list.
        StringBuilder list = new StringBuilder();
        for (int month = 1; month <= months; month++) {
            list.append(month > 1 ? ", " : "").append("{\"saleforecastListName\": \"").append(month)
                    .append("\", \"saleforecastMoney\": ").append(month * 100).append("}");
        }
        // E1001 gets one fixed employee name and every other code gets a second one.
        return "{\"saleforecastName\": \"" + year + "\", \"employeeCode\": \"" + employeeCode + "\", \"employeeName\": \""
                + ("E1001".equals(employeeCode) ? "Zhang Wei" : "Li Na") + "\", \"stSaleforecastListDomainList\": [" + list + "]}";
    }

    private static JsonNode details(String code) throws Exception {
        return call(request("getSaleforecastDetails", "saleforecastCode", code));
    }

    /**
     * Costs one details call; the id is what get, delete and state change take, and what update
     * reads from paramStr.
     */
    private static String id(String code) throws Exception {
        return details(code).get("saleforecastId").asText();
    }

    private static MockHttpServletRequestBuilder request(String endpoint, String... params) {
        // params come as name/value pairs, so an odd count throws ArrayIndexOutOfBoundsException
        // at params[i + 1].
        MockHttpServletRequestBuilder request = post("/web/st/saleforecast/" + endpoint + ".json");
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        return request;
    }

    private static JsonNode call(MockHttpServletRequestBuilder request) throws Exception {
        // Every call must answer HTTP 200, errors included, since those are reported in the body.
        // The body is decoded as UTF-8 so the Chinese messages compare equal.
        String body = mvc.perform(request).andExpect(status().isOk()).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        // An empty body becomes NullNode, so tests check isNull instead of failing to parse.
        return body.isEmpty() ? NullNode.instance : JSON.readTree(body);
    }

    private static MockHttpSession signedIn(String userCode) {
        UserSession userSession = new UserSession();
        userSession.setUserCode(userCode);
        userSession.setUserName("Zhang Wei");
        MockHttpSession session = new MockHttpSession();
        // Stored under UserSession's class name, the key that SpringmvcController.getUserSession
        // reads. The user name is the same whatever the code.
        session.setAttribute(UserSession.class.getName(), userSession);
        return session;
    }

    private static void assertSuccess(JsonNode answer) {
        // On failure the whole answer is shown as the message.
        assertTrue(answer.toString(), answer.get("success").asBoolean());
    }

    private static void assertError(String msg, JsonNode answer) {
        assertFalse(answer.get("success").asBoolean());
        assertEquals(HtmlJsonReBean.ERRORCODE, answer.get("errorCode").asText());
        assertEquals(msg, answer.get("msg").asText());
    }

    private static void assertMoney(String expected, JsonNode money) {
        // compareTo ignores scale, so "600" matches 600.00, and the message shows the actual node.
        assertEquals(expected + " but was " + money, 0, new BigDecimal(expected).compareTo(money.decimalValue()));
    }

    private static void assertMonthMoney(JsonNode progress, String... moneys) {
        JsonNode months = progress.get("stSaleforecastListDomainList");
        assertEquals(moneys.length, months.size());
        for (int i = 0; i < moneys.length; i++) {
            // Months must come back in order 1 to n, and each money is compared as text, so scale
            // matters here, unlike in assertMoney.
            assertEquals(String.valueOf(i + 1), months.get(i).get("saleforecastListName").asText());
            assertEquals("month " + (i + 1), moneys[i], months.get(i).get("monthCompanyMoney").asText());
        }
    }

    private static void assertMonthStates(String state, JsonNode forecast) {
        // Expects a full year of 12 months, each in the one given state.
        assertEquals(12, forecast.get("stSaleforecastListDomainList").size());
        for (JsonNode month : forecast.get("stSaleforecastListDomainList")) {
            assertEquals(state, month.get("saleforecastListState").asText());
        }
    }
}
