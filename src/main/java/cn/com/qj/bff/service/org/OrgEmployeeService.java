/*
 * Reads employees through the gateway, either as a page for a query map or as one employee by
 * tenant and employee code. Each call is a separate POST.
 */
package cn.com.qj.bff.service.org;

import cn.com.qj.bff.domain.org.OrgEmployeeReDomain;
import cn.com.qj.bff.service.GatewayService;

import com.fasterxml.jackson.core.type.TypeReference;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 员工 服务
 */
@Service
public class OrgEmployeeService extends GatewayService {

    public SupQueryResult<OrgEmployeeReDomain> queryEmployeePage(Map<String, Object> map) {
        return call("org.employee.queryEmployeePage", new TypeReference<SupQueryResult<OrgEmployeeReDomain>>() {}, "map", map);
    }

    /**
     * Both codes go out as named params, and the answer JSON is read straight into an
     * OrgEmployeeReDomain with unknown fields ignored.
     */
    public OrgEmployeeReDomain getEmployeeByCode(String tenantCode, String employeeCode) {
        return call("org.employee.getEmployeeByCode", new TypeReference<OrgEmployeeReDomain>() {}, "tenantCode", tenantCode,
                "employeeCode", employeeCode);
    }
}
