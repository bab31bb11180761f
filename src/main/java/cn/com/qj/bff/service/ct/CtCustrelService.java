/*
 * Pages rows through the gateway. The query map goes out under the param name map, and the JSON
 * answer is read into a SupQueryResult.
 */
package cn.com.qj.bff.service.ct;

import cn.com.qj.bff.domain.ct.CtCustrelReDomain;
import cn.com.qj.bff.service.GatewayService;

import com.fasterxml.jackson.core.type.TypeReference;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 客户关系 服务
 */
@Service
public class CtCustrelService extends GatewayService {

    /**
     * I/O or HTTP error answers surface as UncheckedIOException, with the api code as the message.
     */
    public SupQueryResult<CtCustrelReDomain> queryCustrelPage(Map<String, Object> map) {
        return call("ct.custrel.queryCustrelPage", new TypeReference<SupQueryResult<CtCustrelReDomain>>() {}, "map", map);
    }
}
