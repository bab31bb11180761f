/*
 * Fetches one page of UmUserinfoQuaReDomain rows by passing the whole criteria map, under the
 * param name "map", to the gateway api um.userinfoQua.queryUserinfoQuaPage, and reads the answer
 * as a SupQueryResult.
 */
package cn.com.qj.bff.service.um;

import cn.com.qj.bff.domain.um.UmUserinfoQuaReDomain;
import cn.com.qj.bff.service.GatewayService;

import com.fasterxml.jackson.core.type.TypeReference;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 用户资质 服务
 */
@Service
public class UmUserinfoQuaService extends GatewayService {

    public SupQueryResult<UmUserinfoQuaReDomain> queryUserinfoQuaPage(Map<String, Object> map) {
        return call("um.userinfoQua.queryUserinfoQuaPage", new TypeReference<SupQueryResult<UmUserinfoQuaReDomain>>() {}, "map", map);
    }
}
