/*
 * Pages the monthly forecast rows through the gateway, passing the caller's query map unchanged as
 * the single param named map.
 */
package cn.com.qj.bff.service.st;

import cn.com.qj.bff.domain.st.StSaleforecastListReDomain;
import cn.com.qj.bff.service.GatewayService;

import com.fasterxml.jackson.core.type.TypeReference;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 销售预测月份 服务
 */
@Service
public class StSaleforecastListService extends GatewayService {

    /**
     * Unknown fields in the answer are dropped, and I/O failures throw UncheckedIOException.
     */
    public SupQueryResult<StSaleforecastListReDomain> querySaleforecastListPage(Map<String, Object> map) {
        return call("st.saleforecastList.querySaleforecastListPage", new TypeReference<SupQueryResult<StSaleforecastListReDomain>>() {}, "map", map);
    }
}
