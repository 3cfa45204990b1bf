/*
 * Holds one permission group's record fields, plus paging values and an attached employee list and
 * count, as a Lombok bean whose JSON reading skips unknown properties.
 */
package com.dormetia.front.vo.v1.cc;

import java.util.Date;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import com.dormetia.cc.client.vo.Employee;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class PermissionGroup {

    private Integer permissionGroupId;
    private Integer productId;
    private Integer merchantId;
    private String groupName;
    private Integer groupType;
    private Integer groupStatus;
    private String groupComment;
    private String modifyPeople;
    private Date modifyDatetime;
    private String createPeople;
    private Date createDatetime;

    private String employeeId;
    /**
     * currentPage, pageSize and offset are independent fields; nothing here derives one from
     * another.
     */
    private Integer currentPage;
    private Integer pageSize;
    private Integer offset;

    private List<Employee> employeeList;
    private Integer employeeCount;
}
