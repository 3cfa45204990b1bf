/*
 * Carries the reply to the upload request under the same ebill XML root. readHttpFrontRepsonse
 * copies two picture URL strings out of a result map, and equals, hashCode and toString are built
 * over those two values only.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontCebUploadFileHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontCebUploadFileHttpResponse extends FrontHttpResponse<FrontCebUploadFileHttpRequest> {
	/**
	 * The field names match the map keys read in readHttpFrontRepsonse character for character.
	 * Renaming one without the other leaves the field null.
	 */
	private String lt_picutres_url; // lt 图片url
	private String wft_picutres_url; // 威富通图片url

	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map, FrontCebUploadFileHttpRequest frontHttpRequest)
			throws Exception {
		// A missing key yields null. A value that is present but not a String throws
		// ClassCastException, which is printed and rethrown. If the second cast fails, the first
		// URL has already been set.
		try {
			setLt_picutres_url((String) map.get("lt_picutres_url"));
			setWft_picutres_url((String) map.get("wft_picutres_url"));
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	public String getLt_picutres_url() {
		return this.lt_picutres_url;
	}

	public String getWft_picutres_url() {
		return this.wft_picutres_url;
	}

	public void setLt_picutres_url(String lt_picutres_url) {
		this.lt_picutres_url = lt_picutres_url;
	}

	public void setWft_picutres_url(String wft_picutres_url) {
		this.wft_picutres_url = wft_picutres_url;
	}

	/**
	 * Compares the two URLs null-safely after the identity, type and canEqual checks. Superclass
	 * state does not take part.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof FrontCebUploadFileHttpResponse)) {
			return false;
		} else {
			FrontCebUploadFileHttpResponse other = (FrontCebUploadFileHttpResponse) o;
			if (!other.canEqual(this)) {
				return false;
			} else {
				Object this$lt_picutres_url = this.getLt_picutres_url();
				Object other$lt_picutres_url = other.getLt_picutres_url();
				if (this$lt_picutres_url == null) {
					if (other$lt_picutres_url != null) {
						return false;
					}
				} else if (!this$lt_picutres_url.equals(other$lt_picutres_url)) {
					return false;
				}

				Object this$wft_picutres_url = this.getWft_picutres_url();
				Object other$wft_picutres_url = other.getWft_picutres_url();
				if (this$wft_picutres_url == null) {
					if (other$wft_picutres_url != null) {
						return false;
					}
				} else if (!this$wft_picutres_url.equals(other$wft_picutres_url)) {
					return false;
				}

				return true;
			}
		}
	}

	protected boolean canEqual(Object other) {
		return other instanceof FrontCebUploadFileHttpResponse;
	}

	@Override
	public int hashCode() {
		// With both URLs null, the first step gives 1 * 59 + 43 = 102, and the second gives 102 *
		// 59 + 43 = 6061.
		int PRIME = 59;
		int result = 1;
		Object $lt_picutres_url = this.getLt_picutres_url();
		result = result * PRIME + ($lt_picutres_url == null ? 43 : $lt_picutres_url.hashCode());
		Object $wft_picutres_url = this.getWft_picutres_url();
		result = result * PRIME + ($wft_picutres_url == null ? 43 : $wft_picutres_url.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "FrontCebUploadFileHttpResponse(lt_picutres_url=" + this.getLt_picutres_url() + ", wft_picutres_url="
				+ this.getWft_picutres_url() + ")";
	}
}
