/*
 * Holds one customer-relation record as four text fields (a code, a name, a phone and a user-info
 * code), with plain getters and setters. No value is checked, so null or any other text is stored
 * and returned as given.
 */
package cn.com.qj.bff.domain.ct;

import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

/**
 * 客户关系
 */
public class CtCustrelReDomain extends BaseDomain implements Serializable{

	/**
	 * Fixed serial id; changing it stops instances serialized before the change from being read
	 * back.
	 */
	private static final long serialVersionUID = 2915127192355341L;

	private String custrelCode;
	private String custrelName;
	private String custrelPhone;
	private String userinfoCode;

	public String getCustrelCode() {
		return custrelCode;
	}
	public void setCustrelCode(String custrelCode) {
		this.custrelCode = custrelCode;
	}
	public String getCustrelName() {
		return custrelName;
	}
	public void setCustrelName(String custrelName) {
		this.custrelName = custrelName;
	}
	public String getCustrelPhone() {
		return custrelPhone;
	}
	public void setCustrelPhone(String custrelPhone) {
		this.custrelPhone = custrelPhone;
	}
	public String getUserinfoCode() {
		return userinfoCode;
	}
	public void setUserinfoCode(String userinfoCode) {
		this.userinfoCode = userinfoCode;
	}
}
