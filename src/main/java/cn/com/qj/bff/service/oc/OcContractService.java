/*
 * Pages contract rows through the gateway with one POST per call, sending the query map as the
 * single param named map.
 */
package cn.com.qj.bff.service.oc;

import cn.com.qj.bff.domain.oc.OcContractReDomain;
import cn.com.qj.bff.service.GatewayService;

import com.fasterxml.jackson.core.type.TypeReference;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 合同 服务
 */
@Service
public class OcContractService extends GatewayService {

    /**
     * Dates in the answer are read in yyyy-MM-dd HH:mm:ss form, and unknown fields are ignored.
     */
    public SupQueryResult<OcContractReDomain> queryContractPage(Map<String, Object> map) {
        return call("oc.contract.queryContractPage", new TypeReference<SupQueryResult<OcContractReDomain>>() {}, "map", map);
    }
}
