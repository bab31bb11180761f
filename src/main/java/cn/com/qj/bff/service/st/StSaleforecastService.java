/*
 * Wraps the gateway's forecast apis. Save, update, delete and state change answer with an
 * HtmlJsonReBean, while the reads return StSaleforecastReDomain rows. Each method passes its
 * arguments as named params to GatewayService.call, which POSTs them and reads the JSON answer.
 */
package cn.com.qj.bff.service.st;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.st.StSaleforecastDomain;
import cn.com.qj.bff.domain.st.StSaleforecastReDomain;
import cn.com.qj.bff.service.GatewayService;

import com.fasterxml.jackson.core.type.TypeReference;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 销售预测 服务
 */
@Service
public class StSaleforecastService extends GatewayService {

    /**
     * These type tokens are built once and shared, since each is an anonymous subclass that
     * captures its generic type.
     */
    private static final TypeReference<HtmlJsonReBean> RESULT = new TypeReference<HtmlJsonReBean>() {};
    private static final TypeReference<StSaleforecastReDomain> FORECAST = new TypeReference<StSaleforecastReDomain>() {};

    /**
     * Save and update both send the whole domain under the same param name.
     */
    public HtmlJsonReBean saveSaleforecast(StSaleforecastDomain stSaleforecastDomain) {
        return call("st.saleforecast.saveSaleforecast", RESULT, "stSaleforecastDomain", stSaleforecastDomain);
    }

    public HtmlJsonReBean updateSaleforecast(StSaleforecastDomain stSaleforecastDomain) {
        return call("st.saleforecast.updateSaleforecast", RESULT, "stSaleforecastDomain", stSaleforecastDomain);
    }

    public HtmlJsonReBean deleteSaleforecast(Integer saleforecastId) {
        return call("st.saleforecast.deleteSaleforecast", RESULT, "saleforecastId", saleforecastId);
    }

    /**
     * Sends the new dataState, oldDataState and an extra map as separate params.
     */
    public HtmlJsonReBean updateSaleforecastState(Integer saleforecastId, Integer dataState, Integer oldDataState,
            Map<String, Object> map) {
        return call("st.saleforecast.updateSaleforecastState", RESULT, "saleforecastId", saleforecastId,
                "dataState", dataState, "oldDataState", oldDataState, "map", map);
    }

    public StSaleforecastReDomain getSaleforecast(Integer saleforecastId) {
        return call("st.saleforecast.getSaleforecast", FORECAST, "saleforecastId", saleforecastId);
    }

    /**
     * Sends the tenant code along with the forecast code.
     */
    public StSaleforecastReDomain getSaleforecastByCode(String tenantCode, String saleforecastCode) {
        return call("st.saleforecast.getSaleforecastByCode", FORECAST, "tenantCode", tenantCode,
                "saleforecastCode", saleforecastCode);
    }

    /**
     * Builds a new type token on each call, unlike the shared ones above.
     */
    public SupQueryResult<StSaleforecastReDomain> querySaleforecastPage(Map<String, Object> map) {
        return call("st.saleforecast.querySaleforecastPage", new TypeReference<SupQueryResult<StSaleforecastReDomain>>() {},
                "map", map);
    }
}
