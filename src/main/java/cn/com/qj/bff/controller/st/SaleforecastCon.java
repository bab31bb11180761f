/*
 * Serves JSON endpoints for sales forecasts: yearly records whose name is parsed as a year, each
 * with monthly list entries whose names are parsed as months. Create, read, update, delete and
 * list calls go to StSaleforecastService and StSaleforecastListService, with tenant and channel
 * codes taken from the request through inherited helpers. Read endpoints copy employee phone and
 * short code from OrgEmployeeService. The detail and progress endpoints also give each month a
 * state by comparing its year and month with today, and the progress endpoint adds monthly
 * contract totals. The performance report walks the current user's customer relations, sorts them
 * into two qualification types and totals their paid-in amounts.
 */
package cn.com.qj.bff.controller.st;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.ct.CtCustrelReDomain;
import cn.com.qj.bff.domain.da.DaStatisticsReDomain;
import cn.com.qj.bff.domain.da.DaStatisticsSumDomain;
import cn.com.qj.bff.domain.da.DaStatisticsUserDomain;
import cn.com.qj.bff.domain.oc.OcContractReDomain;
import cn.com.qj.bff.domain.org.OrgEmployeeReDomain;
import cn.com.qj.bff.domain.st.StSaleforecastDomain;
import cn.com.qj.bff.domain.st.StSaleforecastListReDomain;
import cn.com.qj.bff.domain.st.StSaleforecastReDomain;
import cn.com.qj.bff.domain.um.UmUserinfoQuaReDomain;
import cn.com.qj.bff.service.ct.CtCustrelService;
import cn.com.qj.bff.service.da.DaStatisticsService;
import cn.com.qj.bff.service.oc.OcContractService;
import cn.com.qj.bff.service.org.OrgEmployeeService;
import cn.com.qj.bff.service.st.StSaleforecastListService;
import cn.com.qj.bff.service.st.StSaleforecastService;
import cn.com.qj.bff.service.um.UmUserinfoQuaService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.DateUtils;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 销售预测 控制器
 * 
 */
@Controller
@RequestMapping(value = "/web/st/saleforecast", name = "销售预测")
public class SaleforecastCon extends SpringmvcController{
    
    /**
     * Prefix for each log key written by this controller, so entries can be traced to the method
     * that wrote them.
     */
    private static String CODE = "st.saleforecast.con";

    /**
     * Supplies the context name that the inherited SpringmvcController asks for.
     */
    @Override
    protected String getContext() {
        return "saleforecast";
    }

    /**
     * Spring injects these services; each endpoint below reads or writes only through them.
     */
    @Autowired
    private StSaleforecastService stSaleforecastService;
    @Autowired
    private DaStatisticsService daStatisticsService;
    @Autowired
    private UmUserinfoQuaService umUserinfoQuaService;
    @Autowired
    private CtCustrelService ctCustrelService;
    @Autowired
    private OrgEmployeeService orgEmployeeService;
    @Autowired
    private StSaleforecastListService stSaleforecastListService;
    @Autowired
    private OcContractService ocContractService;

    /**
    * 增加销售预测
    * 
    * @param 销售预测
    * @return 公共响应信息
    */
    @RequestMapping(value = "saveSaleforecast.json", name = "增加销售预测")
    @ResponseBody
    public HtmlJsonReBean saveSaleforecast(HttpServletRequest request, String paramStr) {
        // An empty body is rejected before parsing, with an error bean whose message is "null".
        if (StringUtils.isEmpty(paramStr)) {
            logger.error(CODE + ".saveSaleforecast", "paramStr is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }

        StSaleforecastDomain stSaleforecastDomain = JsonUtil.buildNormalBinder().getJsonToObject(paramStr,StSaleforecastDomain.class);
        // These error-level log lines only trace the raw payload and its parsed form; they do not
        // affect the flow.
        logger.error(CODE + ".saveSaleforecast====", paramStr);
        logger.error(CODE + ".saveSaleforecast====", JsonUtil.buildNormalBinder().toJson(stSaleforecastDomain));
        // Guards against a payload that parsed to no object.
        if (null == stSaleforecastDomain) {
            logger.error(CODE + ".saveSaleforecast", "stSaleforecastDomain is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Duplicate check: a non-empty page for the same tenant, forecast name (the year) and
        // employee rejects the save before anything is written.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("tenantCode", getTenantCode(request));
        map.put("saleforecastName", stSaleforecastDomain.getSaleforecastName());
        map.put("employeeCode", stSaleforecastDomain.getEmployeeCode());
        SupQueryResult<StSaleforecastReDomain> stSaleforecastReDomainSupQueryResult = stSaleforecastService.querySaleforecastPage(map);
        if (stSaleforecastReDomainSupQueryResult != null && ListUtil.isNotEmpty(stSaleforecastReDomainSupQueryResult.getList())) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, stSaleforecastDomain.getEmployeeName()+"已存在相同年份的数据");
        }
        // Tenant and channel always come from the request and replace any values sent in the
        // payload.
        stSaleforecastDomain.setChannelCode(getChannelCode(request));
        stSaleforecastDomain.setTenantCode(getTenantCode(request));
        // The forecast total is rebuilt from its month lines, and the payload's own total is
        // overwritten at the end. Null amounts count as zero, so lines of 100, null and 50 give
        // 150. With no list, the total is zero.
        BigDecimal saleforecastMoney = BigDecimal.ZERO;
        if (null != stSaleforecastDomain.getStSaleforecastListDomainList()) {
            for (StSaleforecastListReDomain stSaleforecastListDomain : stSaleforecastDomain.getStSaleforecastListDomainList()) {
                // Each month line is stamped with the request's channel code and name before
                // saving.
                stSaleforecastListDomain.setChannelCode(getChannelCode(request));
                stSaleforecastListDomain.setChannelName(getChannelName(getChannelCode(request), request));
                saleforecastMoney = saleforecastMoney.add(stSaleforecastListDomain.getSaleforecastMoney() == null ? BigDecimal.ZERO : stSaleforecastListDomain.getSaleforecastMoney());
            }
        }
        stSaleforecastDomain.setSaleforecastMoney(saleforecastMoney);
        return stSaleforecastService.saveSaleforecast(stSaleforecastDomain);
    }

    /**
    * 获取销售预测信息
    * 
    * @param 销售预测 id
    * @return 销售预测信息
    */
    @RequestMapping(value = "getSaleforecast.json", name = "获取销售预测信息")
    @ResponseBody
    public StSaleforecastReDomain getSaleforecast(Integer saleforecastId) {
        // A blank id returns a null body without calling the service.
        if (StringUtils.isBlank(saleforecastId)) {
            logger.error(CODE + ".getSaleforecast", "param is null");
            return null;
        }
        return stSaleforecastService.getSaleforecast(saleforecastId);
    }

    /**
     * 获取销售预测信息详情
     * 
     * @param 销售预测 code
     * @return 销售预测信息详情
     */
     @RequestMapping(value = "getSaleforecastDetails.json", name = "获取销售预测信息详情")
     @ResponseBody
     public StSaleforecastReDomain getSaleforecastDetails(HttpServletRequest request, String saleforecastCode) {
         // A blank code, or a code with no forecast in this tenant, yields a null body.
         if (StringUtils.isBlank(saleforecastCode)) {
             logger.error(CODE + ".getSaleforecastDetails", "param is null");
             return null;
         }
         StSaleforecastReDomain saleforecastReDomain = stSaleforecastService.getSaleforecastByCode(getTenantCode(request), saleforecastCode);
         if (null == saleforecastReDomain) {
             return null;
         }

        // The month-line query starts from the request parameters and adds the forecast code.
        Map<String, Object> param = assemMapParam(request);
        param.put("saleforecastCode", saleforecastCode);
        SupQueryResult<StSaleforecastListReDomain> stSaleforecastListReDomainSupQueryResult = stSaleforecastListService
            .querySaleforecastListPage(param);
        if (ListUtil.isNotEmpty(stSaleforecastListReDomainSupQueryResult.getList())) {
            for (StSaleforecastListReDomain stSaleforecastListReDomain : stSaleforecastListReDomainSupQueryResult.getList()) {
                // Month state rule: for a forecast in the current year, "2" is the current month,
                // "1" an earlier month and "0" a later one. Every month of a past year is "1" and
                // every month of a future year is "0". For example, in month 5 of the forecast's
                // year, months 3, 5 and 8 become "1", "2" and "0". Non-numeric names make
                // Integer.parseInt throw.
                int monthNow = DateUtils.getMonth(new Date());
                int yearNow = DateUtils.getYear(new Date());
                // The equal, less and greater branches together cover every year, so each line
                // gets a state. The state is set on the returned objects.
                if (Integer.parseInt(saleforecastReDomain.getSaleforecastName()) == yearNow) {
                    if (Integer.parseInt(stSaleforecastListReDomain.getSaleforecastListName())  == monthNow) {
                        stSaleforecastListReDomain.setSaleforecastListState("2");
                    } else if (Integer.parseInt(stSaleforecastListReDomain.getSaleforecastListName()) < monthNow) {
                        stSaleforecastListReDomain.setSaleforecastListState("1");
                    } else {
                        stSaleforecastListReDomain.setSaleforecastListState("0");
                    }
                } else if (Integer.parseInt(saleforecastReDomain.getSaleforecastName()) < yearNow) {
                    stSaleforecastListReDomain.setSaleforecastListState("1");
                } else if (Integer.parseInt(saleforecastReDomain.getSaleforecastName()) > yearNow) {
                    stSaleforecastListReDomain.setSaleforecastListState("0");
                }
            }
            // The list is attached only when non-empty. Otherwise the forecast keeps whatever list
            // the service returned.
            saleforecastReDomain.setStSaleforecastListDomainList(stSaleforecastListReDomainSupQueryResult.getList());
        }

        // Contact fields are copied only when the employee is found; otherwise they stay as
        // loaded.
        OrgEmployeeReDomain orgEmployeeReDomain = orgEmployeeService.getEmployeeByCode(saleforecastReDomain.getTenantCode(),
            saleforecastReDomain.getEmployeeCode());
        if (orgEmployeeReDomain!=null){
            saleforecastReDomain.setEmployeePhone(orgEmployeeReDomain.getEmployeePhone());
            saleforecastReDomain.setEmployeeShortcode(orgEmployeeReDomain.getEmployeeShortcode());
        }
       return saleforecastReDomain;
     }


    /**
    * 更新销售预测
    * 
    * @param 销售预测
    * @return 公共响应信息
    */
    @RequestMapping(value = "updateSaleforecast.json", name = "更新销售预测")
    @ResponseBody
    public HtmlJsonReBean updateSaleforecast(HttpServletRequest request, String paramStr) {
        if (StringUtils.isEmpty(paramStr)) {
            logger.error(CODE + ".updateSaleforecast", "paramStr is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        StSaleforecastDomain stSaleforecastDomain = JsonUtil.buildNormalBinder().getJsonToObject(paramStr,StSaleforecastDomain.class);
        if (null == stSaleforecastDomain) {
            logger.error(CODE + ".updateSaleforecast", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        logger.error(CODE + ".updateSaleforecast====", paramStr);
        logger.error(CODE + ".updateSaleforecast====", JsonUtil.buildNormalBinder().toJson(stSaleforecastDomain));
        // Unlike save, update does no duplicate check and does not recompute the total. Only the
        // tenant is overwritten, so channel and money are stored as sent.
        stSaleforecastDomain.setTenantCode(getTenantCode(request));
        return stSaleforecastService.updateSaleforecast(stSaleforecastDomain);
    }

    /**
    * 删除销售预测
    * 
    * @param 销售预测 id
    * @return 公共响应信息
    */
    @RequestMapping(value = "deleteSaleforecast.json", name = "删除销售预测")
    @ResponseBody
    public HtmlJsonReBean deleteSaleforecast(Integer saleforecastId) {
        // A blank id returns an error bean instead of calling delete.
        if (StringUtils.isBlank(saleforecastId)) {
            logger.error(CODE + ".deleteSaleforecast", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return stSaleforecastService.deleteSaleforecast(saleforecastId);
    }

    /**
    * 销售员业绩报表
    * 
    * @param request 请求
    * @return 公共响应信息
    */
    @RequestMapping(value = "querySalespersonPerformanceReport.json", name = "销售员业绩报表")
    @ResponseBody
    public HtmlJsonReBean querySalespersonPerformanceReport(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        UserSession userSession = getUserSession(request);
        // Without a session the endpoint returns a null body, not an error bean.
        if (null == userSession) {
            logger.error(CODE + ".querySalespersonPerformanceReport", "userSession is null");
            return null;
        }
        // The session's user code is added to the request parameters to find the employee record.
        // The first match supplies the employee code below.
        param.put("userCode", userSession.getUserCode());
        //查询员工
        SupQueryResult<OrgEmployeeReDomain> orgEmployeeReDomainSupQueryResult = orgEmployeeService.queryEmployeePage(param);
        if (ListUtil.isEmpty(orgEmployeeReDomainSupQueryResult.getList())) {
            logger.error(CODE + ".querySalespersonPerformanceReport", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "员工不存在");
        }
        // A fresh parameter map from the request, narrowed to that employee and tenant, selects
        // the customer relations. If there are none, the error "未有公司业绩" is returned.
        Map<String, Object> employeeCodeJson = assemMapParam(request);
        String employeeCode = orgEmployeeReDomainSupQueryResult.getList().get(0).getEmployeeCode();
        employeeCodeJson.put("employeeCode", employeeCode);
        employeeCodeJson.put("tenantCode", getTenantCode(request));
        List<DaStatisticsUserDomain> daStatisticsUserDomainList = new ArrayList<>();
        SupQueryResult<CtCustrelReDomain> ctCustrelReDomainSupQueryResult = ctCustrelService.queryCustrelPage(employeeCodeJson);
        if (ListUtil.isEmpty(ctCustrelReDomainSupQueryResult.getList())) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "未有公司业绩");
        }
        DaStatisticsSumDomain daStatisticsSumDomain = new DaStatisticsSumDomain();
        // The distributor and direct-agency counters count relations classified as each type.
        // corporateChannelsNum is their sum. corporateChannelsSumMoney takes every paid-in amount,
        // whether or not the relation was classified.
        Integer distributorNum = 0;//经销商个数
        BigDecimal distributorSumMoney = BigDecimal.ZERO;//经销商总金额
        Integer mechanismNum = 0;//直营机构个数
        BigDecimal mechanismSumMoney = BigDecimal.ZERO;//直营机构总钱数
        Integer corporateChannelsNum = 0;//所有个数
        BigDecimal corporateChannelsSumMoney = BigDecimal.ZERO;//所有钱数
        // userMap and userMapJson are reused on each pass, with their per-relation key
        // overwritten. map keeps the qualification key found for each userinfo code across all
        // relations.
        Map<String, Object> userMap = new HashMap<>();
        Map<String, Object> userMapJson = new HashMap<>();
        userMap.put("tenantCode", getTenantCode(request));
        userMapJson.put("tenantCode", getTenantCode(request));
        Map<String, String> map = new HashMap<>();
        // A relation with no statistics rows, or with no qualification rows, is skipped entirely.
        // It adds no row, no count and no money.
        for (CtCustrelReDomain ctCustrelReDomain : ctCustrelReDomainSupQueryResult.getList()) {
            BigDecimal corporateChannelsMoney = BigDecimal.ZERO;//当前渠道钱数
            DaStatisticsUserDomain daStatisticsUserDomain = new DaStatisticsUserDomain();
            daStatisticsUserDomain.setSalespersonCode(userSession.getUserCode());
            daStatisticsUserDomain.setSalespersonName(userSession.getUserName());
            daStatisticsUserDomain.setCorporateChannelCode(ctCustrelReDomain.getCustrelCode());
            daStatisticsUserDomain.setCorporateChannelName(ctCustrelReDomain.getCustrelName());
            daStatisticsUserDomain.setCorporateChannelsPhone(ctCustrelReDomain.getCustrelPhone());
            userMap.put("memberBcode", ctCustrelReDomain.getUserinfoCode());
            SupQueryResult<DaStatisticsReDomain> daStatisticsReDomainSupQueryResult = daStatisticsService.queryStatisticsPage(userMap);
            if (ListUtil.isEmpty(daStatisticsReDomainSupQueryResult.getList())) {
                logger.error(CODE + ".querySalespersonPerformanceReport.daStatisticsReDomainSupQueryResult", JsonUtil.buildNonDefaultBinder().toJson(userMap));
                continue;
            }
            userMapJson.put("userinfoCode", ctCustrelReDomain.getUserinfoCode());
            SupQueryResult<UmUserinfoQuaReDomain> umUserinfoQuaReDomainSupQueryResult = umUserinfoQuaService.queryUserinfoQuaPage(userMapJson);
            List<UmUserinfoQuaReDomain> list = umUserinfoQuaReDomainSupQueryResult.getList();
            if (ListUtil.isEmpty(list)) {
                logger.error(CODE + ".querySalespersonPerformanceReport.list", JsonUtil.buildNonDefaultBinder().toJson(userMap));
                continue;
            }
            // Qualifications are checked in list order. The first key containing "jingxiaoshang"
            // or "zhiyingjigou" sets the type, bumps one count and ends the loop. A relation
            // matching neither keeps no type but still gets a row.
            for (UmUserinfoQuaReDomain umUserinfoQuaReDomain : umUserinfoQuaReDomainSupQueryResult.getList()) {
                if (StringUtils.isNotBlank(umUserinfoQuaReDomain.getUserinfoQuaKey()) &&
                        umUserinfoQuaReDomain.getUserinfoQuaKey().contains("jingxiaoshang")) {
                    map.put(ctCustrelReDomain.getUserinfoCode(), umUserinfoQuaReDomain.getUserinfoQuaKey());
                    distributorNum += 1;
                    daStatisticsUserDomain.setCorporateChannelsType("jingxiaoshang");
                    corporateChannelsNum += 1;
                    break;
                } else if (StringUtils.isNotBlank(umUserinfoQuaReDomain.getUserinfoQuaKey()) &&
                        umUserinfoQuaReDomain.getUserinfoQuaKey().contains("zhiyingjigou")) {
                    map.put(ctCustrelReDomain.getUserinfoCode(), umUserinfoQuaReDomain.getUserinfoQuaKey());
                    mechanismNum += 1;
                    daStatisticsUserDomain.setCorporateChannelsType("zhiyingjigou");
                    corporateChannelsNum += 1;
                    break;
                }
            }
            // Paid-in amounts are added per statistics row. Two rows of 200 and 300 for a
            // distributor give a relation total of 500 and add 500 to both distributorSumMoney and
            // corporateChannelsSumMoney. The type is read from map by userinfo code.
            for (DaStatisticsReDomain daStatisticsReDomain : daStatisticsReDomainSupQueryResult.getList()) {
                logger.error(CODE + ".map-----" + JsonUtil.buildNonDefaultBinder().toJson(map));
                if (map.getOrDefault(ctCustrelReDomain.getUserinfoCode(), "").contains("jingxiaoshang")) {
                    distributorSumMoney = distributorSumMoney.add(daStatisticsReDomain.getPaidIn());
                } else if (map.getOrDefault(ctCustrelReDomain.getUserinfoCode(), "").contains("zhiyingjigou")) {
                    mechanismSumMoney = mechanismSumMoney.add(daStatisticsReDomain.getPaidIn());
                }
                // BigDecimal.add needs a non-null paid-in value; a null here throws
                // NullPointerException.
                corporateChannelsMoney = corporateChannelsMoney.add(daStatisticsReDomain.getPaidIn());
                corporateChannelsSumMoney = corporateChannelsSumMoney.add(daStatisticsReDomain.getPaidIn());
                logger.error(CODE + "." + "总金额------" + "distributorNum" + distributorNum + "distributorSumMoney" + distributorSumMoney +
                        "mechanismNum" + mechanismNum + "mechanismSumMoney" + mechanismSumMoney + "corporateChannelsNum" + corporateChannelsNum +
                        "corporateChannelsSumMoney" + corporateChannelsSumMoney);
            }
            // The relation's own total is stored on its row before the row joins the report list.
            daStatisticsUserDomain.setCorporateChannelsMoney(corporateChannelsMoney);
            daStatisticsUserDomainList.add(daStatisticsUserDomain);
        }
        // The accumulated counts and sums are copied into the summary, which is wrapped in a
        // success bean.
        daStatisticsSumDomain.setDaStatisticsUserDomainList(daStatisticsUserDomainList);
        daStatisticsSumDomain.setDistributorNum(distributorNum);
        daStatisticsSumDomain.setDistributorSumMoney(distributorSumMoney);
        daStatisticsSumDomain.setMechanismNum(mechanismNum);
        daStatisticsSumDomain.setMechanismSumMoney(mechanismSumMoney);
        daStatisticsSumDomain.setCorporateChannelsNum(corporateChannelsNum);
        daStatisticsSumDomain.setCorporateChannelsSumMoney(corporateChannelsSumMoney);
        return new HtmlJsonReBean(daStatisticsSumDomain);
    }

    /**
    * 查询销售预测分页列表
    * 
    * @param request 请求参数
    * @return 返回列表
    */
    @RequestMapping(value = "querySaleforecastPage.json", name = "查询销售预测分页列表")
    @ResponseBody
    public SupQueryResult<StSaleforecastReDomain> querySaleforecastPage(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        // Asks the service for ordered, fuzzy matching on the request's filters.
        if(null != param){
            param.put("order", true);
            param.put("fuzzy", true);
        }
        SupQueryResult<StSaleforecastReDomain> saleforecastPage = stSaleforecastService.querySaleforecastPage(param);
        // For each forecast on the page, one employee lookup and one month-line query run. The
        // cost grows with page size.
        if (ListUtil.isNotEmpty(saleforecastPage.getList())){
            for (StSaleforecastReDomain stSaleforecast : saleforecastPage.getList()) {
                OrgEmployeeReDomain orgEmployeeReDomain = orgEmployeeService.getEmployeeByCode(stSaleforecast.getTenantCode(),
                        stSaleforecast.getEmployeeCode());
                if (orgEmployeeReDomain!=null){
                    stSaleforecast.setEmployeePhone(orgEmployeeReDomain.getEmployeePhone());
                    stSaleforecast.setEmployeeShortcode(orgEmployeeReDomain.getEmployeeShortcode());
                }
                // The month-line query is keyed only by forecast code, with no tenant or request
                // filters.
                Map<String, Object> maps = new HashMap<String, Object>();
                maps.put("saleforecastCode", stSaleforecast.getSaleforecastCode());
                SupQueryResult<StSaleforecastListReDomain> saleforecastList = stSaleforecastListService.querySaleforecastListPage(maps);
                if (ListUtil.isNotEmpty(saleforecastList.getList())) {
                    logger.error(CODE + ".querySaleforecastPage.saleforecastList", JsonUtil.buildNormalBinder().toJson(saleforecastList));
                    stSaleforecast.setStSaleforecastListDomainList(saleforecastList.getList());
                }
            }
        }
         return saleforecastPage;
    }

    /**
    * 更新销售预测状态
    * 
    * @param 销售预测 id
    * @return 公共响应信息
    */
    @RequestMapping(value = "updateSaleforecastState.json", name = "更新销售预测状态")
    @ResponseBody
    public HtmlJsonReBean updateSaleforecastState(String saleforecastId, Integer dataState, Integer oldDataState) {
        // The id comes as text and is converted with Integer.valueOf, so a non-numeric id throws
        // NumberFormatException. The fourth service argument is passed as null.
        if (StringUtils.isBlank(saleforecastId)) {
            logger.error(CODE + ".updateSaleforecastState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return stSaleforecastService.updateSaleforecastState(Integer.valueOf(saleforecastId), dataState,
            oldDataState, null);
    }

    /**
    * 查询销售预测进度：按编码、年份或当前年份查找预测，并汇总每月合同完成金额
    * 
    * @param 销售预测 code，年份
    * @return 销售预测信息
    */
    @RequestMapping(value = "querySaleforecastDoing.json", name = "查询销售预测进度")
    @ResponseBody
    public StSaleforecastReDomain querySaleforecastDoing(HttpServletRequest request, String saleforecastCode, String year) {
        // Forecast selection order: an explicit code wins. Otherwise the current user's forecast
        // named by the given year is used, or by the current year when no year is given. Those two
        // branches need a session, since getUserCode is called on it.
        Map<String, Object> param = assemMapParam(request);
        UserSession userSession = getUserSession(request);
        // An empty domain, not null, is returned when no forecast matches.
        StSaleforecastReDomain saleforecastReDomain = new StSaleforecastReDomain();
        if (null !=saleforecastCode){
            param.put("saleforecastCode", saleforecastCode);
        } else if (null != year) {
            param.put("employeeCode", userSession.getUserCode());
            param.put("saleforecastName", year);
        } else {
            param.put("employeeCode", userSession.getUserCode());
            param.put("saleforecastName", DateUtils.getYear(new Date()) + "");
        }
        // Sets fuzzy to false here, whereas the paged list sets it to true, so the year and code
        // filters are passed for non-fuzzy matching.
        param.put("fuzzy", false);
        SupQueryResult<StSaleforecastReDomain> saleforecastPage = stSaleforecastService.querySaleforecastPage(param);
        if (null == saleforecastPage || ListUtil.isEmpty(saleforecastPage.getList())){
            logger.error(CODE + ".querySaleforecastDoing", "saleforecastPage is null");
            return saleforecastReDomain;
        }
        // Only the first matching forecast is used.
        saleforecastReDomain =  saleforecastPage.getList().get(0);
        if (saleforecastReDomain == null) {
            logger.error(CODE + ".querySaleforecastDoing", "saleforecastPage is null");
            return saleforecastReDomain;
        }
        // Month lines are fetched for the found forecast's code and tenant.
        Map<String, Object> paramList = assemMapParam(request);
        paramList.put("saleforecastCode", saleforecastReDomain.getSaleforecastCode());
        paramList.put("tenantCode", saleforecastReDomain.getTenantCode());
        SupQueryResult<StSaleforecastListReDomain> saleforecastList = stSaleforecastListService.querySaleforecastListPage(paramList);
        if (saleforecastList != null && !ListUtil.isEmpty(saleforecastList.getList())){
            //排序
            List<StSaleforecastListReDomain> stSaleforecastSortList = saleforecastList.getList();
            // Sorts in place by the numeric month name, so "10" follows "9" rather than landing
            // between "1" and "2" as text order would.
            stSaleforecastSortList.sort((s1, s2) -> Integer.compare(Integer.valueOf(s1.getSaleforecastListName()),
                    Integer.valueOf(s2.getSaleforecastListName())));
            // Applies the same state rule as the detail endpoint. Each month's company amount is
            // preset to "0", so months without contracts still show zero.
            for (StSaleforecastListReDomain stSaleforecastListReDomain : stSaleforecastSortList) {
                int monthNow = DateUtils.getMonth(new Date());
                int yearNow = DateUtils.getYear(new Date());
                if (Integer.parseInt(saleforecastReDomain.getSaleforecastName()) == yearNow) {
                    if (Integer.parseInt(stSaleforecastListReDomain.getSaleforecastListName()) == monthNow) {
                        stSaleforecastListReDomain.setSaleforecastListState("2");
                    } else if (Integer.parseInt(stSaleforecastListReDomain.getSaleforecastListName()) < monthNow) {
                        stSaleforecastListReDomain.setSaleforecastListState("1");
                    } else {
                        stSaleforecastListReDomain.setSaleforecastListState("0");
                    }
                } else if (Integer.parseInt(saleforecastReDomain.getSaleforecastName()) < yearNow) {
                    stSaleforecastListReDomain.setSaleforecastListState("1");
                } else if (Integer.parseInt(saleforecastReDomain.getSaleforecastName()) > yearNow) {
                    stSaleforecastListReDomain.setSaleforecastListState("0");
                }
                stSaleforecastListReDomain.setMonthCompanyMoney("0");
            }

            // Contracts are selected for the forecast's employee with dataState 5, in the
            // request's tenant and channel. The creation window is built from the year text, so a
            // forecast named N covers "N-01-01 00:00:00" to "N-12-31 23:59:59".
            Map<String, Object> contractParam = new HashMap<>();
            contractParam.put("employeeCode", saleforecastReDomain.getEmployeeCode());
            contractParam.put("dataState", 5);
            contractParam.put("tenantCode", getTenantCode(request));
            contractParam.put("channelCode", getChannelCode(request));
            contractParam.put("gmtCreateQstart", saleforecastReDomain.getSaleforecastName() +"-01-01 00:00:00");
            contractParam.put("gmtCreateQend", saleforecastReDomain.getSaleforecastName() +"-12-31 23:59:59");
            SupQueryResult<OcContractReDomain> ocContractReDomainSupQueryResult = ocContractService.queryContractPage(contractParam);
            BigDecimal yearAmount = BigDecimal.ZERO;//本年完成总金额
            if (ocContractReDomainSupQueryResult != null && ListUtil.isNotEmpty(ocContractReDomainSupQueryResult.getList())) {
                List<OcContractReDomain> resList = ocContractReDomainSupQueryResult.getList();
                for (StSaleforecastListReDomain stSaleforecastListReDomain : stSaleforecastSortList) {
                    //  月公司完成金额  月=月
                    BigDecimal monthMoney = BigDecimal.ZERO;
                    for (OcContractReDomain ocContractReDomain : resList) {
                        int month = DateUtils.getMonth(ocContractReDomain.getGmtCreate());
                        if (Integer.parseInt(stSaleforecastListReDomain.getSaleforecastListName()) == month) {
                            monthMoney = monthMoney.add(ocContractReDomain.getDataBmoney() == null ? BigDecimal.ZERO : ocContractReDomain.getDataBmoney());
                        }
                    }
                    yearAmount = yearAmount.add(monthMoney);
                    // toPlainString keeps the amount in plain decimal form, never scientific
                    // notation.
                    stSaleforecastListReDomain.setMonthCompanyMoney(monthMoney.toPlainString());
                }
            }
            // The completed total is zero when no contracts match.
            saleforecastReDomain.setCompletedMoney(yearAmount);
            saleforecastReDomain.setStSaleforecastListDomainList(stSaleforecastSortList);
            OrgEmployeeReDomain orgEmployeeReDomain = orgEmployeeService.getEmployeeByCode(saleforecastReDomain.getTenantCode(),
                    saleforecastReDomain.getEmployeeCode());
            if (orgEmployeeReDomain!=null){
                saleforecastReDomain.setEmployeePhone(orgEmployeeReDomain.getEmployeePhone());
                saleforecastReDomain.setEmployeeShortcode(orgEmployeeReDomain.getEmployeeShortcode());
            }
            return saleforecastReDomain;
        } else {
            // When the forecast has no month lines, the result is null, not the empty domain
            // returned when no forecast is found.
            logger.error(CODE + ".querySaleforecastDoing", "saleforecastList is null");
            return null;
        }
    }
}
