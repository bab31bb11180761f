/*
 * Carries one contract row from the gateway's page query: its creation time and an amount.
 */
package cn.com.qj.bff.domain.oc;

import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 合同
 */
public class OcContractReDomain extends BaseDomain implements Serializable{

	private static final long serialVersionUID = 912479245429524L;

	/**
	 * Parsed from JSON by the gateway mapper, whose date format is yyyy-MM-dd HH:mm:ss.
	 */
	private Date gmtCreate;
	/**
	 * Amount kept exact as BigDecimal.
	 */
	private BigDecimal dataBmoney;

	public Date getGmtCreate() {
		return gmtCreate;
	}
	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
	public BigDecimal getDataBmoney() {
		return dataBmoney;
	}
	public void setDataBmoney(BigDecimal dataBmoney) {
		this.dataBmoney = dataBmoney;
	}
}
