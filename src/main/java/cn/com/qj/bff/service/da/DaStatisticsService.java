/*
 * Pages DaStatisticsReDomain rows through the gateway, sending the caller's query map as the
 * single param named map.
 */
package cn.com.qj.bff.service.da;

import cn.com.qj.bff.domain.da.DaStatisticsReDomain;
import cn.com.qj.bff.service.GatewayService;

import com.fasterxml.jackson.core.type.TypeReference;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 统计 服务
 */
@Service
public class DaStatisticsService extends GatewayService {

    /**
     * Fields in the answer that DaStatisticsReDomain lacks are ignored. I/O failures throw
     * UncheckedIOException with the api code as the message.
     */
    public SupQueryResult<DaStatisticsReDomain> queryStatisticsPage(Map<String, Object> map) {
        return call("da.statistics.queryStatisticsPage", new TypeReference<SupQueryResult<DaStatisticsReDomain>>() {}, "map", map);
    }
}
